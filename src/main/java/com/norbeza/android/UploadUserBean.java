/*
 * Mutable holder for upload encoding settings (an auto flag, full, half and quarter bit values,
 * track, fps, keyframe and height) plus a result of type T. Setters store values without checks
 * and getters return them unchanged, so any field never set reads as false, 0 or null.
 */
package com.norbeza.android;

public class UploadUserBean<T> {
    private boolean autoxbit;
    private int Bit;
    /**
     * halfBit and quarterBit are stored independently; nothing here derives them from Bit, so
     * callers must set all three.
     */
    private int halfBit;
    private int quarterBit;

    private int track;
    private int fps;
    private int keyframe;
    private int height;

    private T result;

    public boolean isAutoxbit() {
        return autoxbit;
    }

    public void setAutoxbit(boolean autoxbit) {
        this.autoxbit = autoxbit;
    }

    public int getBit() {
        return Bit;
    }

    public int getHalfBit() {
        return halfBit;
    }

    public int getQuarterBit() {
        return quarterBit;
    }

    public int getTrack() {
        return track;
    }

    public int getFps() {
        return fps;
    }

    public int getKeyframe() {
        return keyframe;
    }

    public int getHeight() {
        return height;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public  void setBit(int Bit){
        this.Bit=Bit;
    }

    public void setHalfBit(int halfBit) {
        this.halfBit = halfBit;
    }

    public void setQuarterBit(int quarterBit) {
        this.quarterBit = quarterBit;
    }

    public void setTrack(int track) {
        this.track = track;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setKeyframe(int keyframe) {
        this.keyframe = keyframe;
    }

    public  void setHeight(int height){
        this.height=height;
    }
}

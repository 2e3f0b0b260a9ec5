/*
 * Holds one set of H.264 encoder parameters (size, frame rate, bitrate, key-frame interval,
 * profile and level), along with a frame byte array, a ready flag and an AvcEncoder reference.
 * Each field has a plain getter and setter that stores the value as given, with no checks. Numeric
 * fields start at 0, ready at false, and frameData and encoder at null.
 */
package com.norbeza.android;

public class EncoderSettings<T> {
      private int keyFrameInterval;
      private int bitrate ;
      private int profile;

      private int width ;
      private int height;

      private int frameRate ;

      private int level;
      private AvcEncoder encoder = null;


      private byte[] frameData;
      private boolean ready;

      public  void clearState(int keyframe_interval){

      }



    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public AvcEncoder getEncoder() {
        return encoder;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public byte[] getFrameData() {
        return frameData;
    }

    public  boolean isReady() {
        return ready;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getWidth() {
        return width;
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public int getHeight() {
        return height;
    }

    public int getProfile() {
        return profile;
    }

    public int getLevel() {
        return level;
    }

    public int getBitrate() {
        return bitrate;
    }



    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through
     * getFrameData.
     */
    public void setFrameData(byte[] frameData) {
        this.frameData = frameData;
    }

    public void setEncoder(AvcEncoder encoder) {
        this.encoder = encoder;
    }
}

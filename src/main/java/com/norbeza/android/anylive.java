/*
 * Bridges Java to a native library that is loaded when the class initializes; static and instance
 * native methods cover setup, tracing, data input, options and YUV conversion. setEventCb stores a
 * Handler and registers this object through setEvent and openEvent. event_cb and on_event turn
 * each event into a Message whose what is the type and whose Bundle holds lparam, wparam and str,
 * then post it to that Handler. callFrameToJAVA passes frame buffers to the IVCSCB stored by
 * setdataCb, which is static and so shared by all instances.
 */
package com.norbeza.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.nio.charset.Charset;

public class anylive {
    static {
        // If loading fails, UnsatisfiedLinkError is thrown during class initialization, and after
        // that no method of the class can be used.
        System.loadLibrary("anylive.3.3.0.2");

    }

    private Handler mHander = null;
    /**
     * Because this field is static, the last setdataCb call on any instance replaces the callback
     * for all of them.
     */
    private static IVCSCB dataCb = null;
    public native static void initSystem();

    public native static void clearSystem();

    public native static int openEvent(anylive am, String CLASSPATH);

    public native static void setEvent();

    public native static String getVersion();

    public native static void initOsd(int osdWidth, int osdHeight, int user,
                                      int libindex, int blend, int stride);

    public native static void releaseOsd();

    public native static void addOsd(byte[] osdBitmap, byte[] image, String roomName);

    public native static int setRoomOutput(int room, int output);

    public native static String getDebugstr();

    public native static String getReturnstr();

    public native static int openTrace(String szDebugFileName, int lLevel);

    public native static void closeTrace();

    public native static void printTrace(String message);

    public native static int input(int type, int len, int ts, int rs,
                                   byte[] buffer);

    public native static int getopt(int type, int len, int ts, String buffer);

    public native static int setopt(int type, int len, int ts, String buffer);

    public native static int misc(int ts, int rs, int offset, String buffer);

    public native static int yuvscale(byte[] in, byte[] out, int inw, int inh,
                                      int outw, int outh);

    public native static void rotateYv12Degree90(byte[] in, int inw, int inh, byte[] out,
                                                 boolean clockwise);

    public native static int yuvI420ToNV21(byte[] i420, byte[] nv21, int w, int h);

    public native static int yuvI420ToNV12(byte[] i420, byte[] nv12, int w, int h);

    public native static int getcurrentDecoder();

    public native static int setDelay(int delay);

    public native static int useHwDecoder(boolean isSuport);

    public native static int getSupportHwDecodec();

    public native static int setDataType(int isSuport);

    public native void RegisterSDK();

    public native byte[] CovertI40TYV12(byte[] in, int inw, int inh);

    public native byte[] cropYUV(byte[] in, int inw, int inh, int outw, int outh, int cropx, int cropy);

    public native void compressYUV(byte[] in, byte[] out, int inw, int inh, int outw, int outh, int cropx, int cropy, boolean flip);
    public native void portraitcropYUV(byte[] in, byte[] out,  int inw, int inh, int outw, int outh, int cropx, int cropy, boolean flip);

    public native void getFrame();
    public native void setVolumePlayer(int sourceId);


    private final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    private String decodeUTF8(byte[] bytes) {
        return new String(bytes, UTF8_CHARSET);
    }

    private byte[] encodeUTF8(String string) {
        return string.getBytes(UTF8_CHARSET);
    }

    /**
     * Converts planar 4:2:0 data (a Y plane, then a U plane, then a V plane) to semi-planar form,
     * with U and V interleaved after Y; both arrays need at least w*h*3/2 bytes. For w=4 and h=2
     * the Y plane is 8 bytes, U sits at src[8..9] and V at src[10..11], so dst[8..11] becomes
     * src[8], src[10], src[9], src[11].
     */
    private void yuv420pTo420sp(byte[] src, byte[] dst, int w, int h) {
        if (dst == null || src == null)
            return;

        int size = w * h;

        System.arraycopy(src, 0, dst, 0, size);

        for (int i = 0; i < size / 4; i++) {
            //U
            dst[i * 2 + size] = src[i + size];
            //V
            dst[i * 2 + 1 + size] = src[(int) (i + size * 1.25)];
        }
    }

    /**
     * Does nothing until setdataCb has supplied a callback.
     */
    public void callFrameToJAVA(byte[] data, byte[] data1, byte[] data2,
                                int varr1, int varr2, int varr3, int varr4, int varr5) {
        if (dataCb != null)
            dataCb.vcs_Pic_CallbackFrame(data, data1, data2, varr1, varr2, varr3, varr4, varr5);
    }

    /**
     * mHander must already have been set by setEventCb, and bytes must be non-null because
     * decodeUTF8 builds a String from it; otherwise a NullPointerException is thrown.
     */
    public void event_cb(int type, int param1, int param2, byte[] bytes) {

        Message m = new Message();
        m.what = type;

        Bundle b = new Bundle();
        b.putInt("lparam", param1);
        b.putInt("wparam", param2);
        b.putString("str", decodeUTF8(bytes));

        m.setData(b);

        mHander.sendMessage(m);
    }

    /**
     * Packages the event the same way as event_cb, but takes the text already decoded.
     */
    public void on_event(int type, int param1, int param2, String str) {


        Message m = new Message();
        m.what = type;

        Bundle b = new Bundle();
        b.putInt("lparam", param1);
        b.putInt("wparam", param2);
        b.putString("str", str);

        m.setData(b);
        mHander.sendMessage(m);

    }

    public void setEventCb(Handler callBack) {

        // The Handler is stored before the native registration calls, so it is in place once this
        // object is registered.
        mHander = callBack;
        anylive.setEvent();
        anylive.openEvent(this, "com/norbeza/android/anylive");
    }

    public void setdataCb(IVCSCB v) {

        dataCb = v;
        anylive.openEvent(this, "com/norbeza/android/anylive");
    }
}

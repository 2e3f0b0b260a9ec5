/*
 * Wraps the room client's native calls in public VCS_ methods and drives camera capture into the
 * outgoing video stream. Camera back-ends deliver frames to onFrame, which passes them to
 * hkcompressYUV; that method resizes each frame to outWidth x outHeight using the current mode,
 * degree, mirror and black-side settings, then pushes it with vcs_PushVideoStream. The join flag
 * (set by VCS_JoniRoom, cleared by VCS_ExitRoom) and the closeOutput flag decide whether any frame
 * is pushed. Preview size, default camera and rotation are read only inside VCS_OpenCamera, so
 * their setters must be called before it. Camera controls are sent to every back-end that is open,
 * and camera queries answer from the first open one in a fixed order.
 */
package com.norbeza.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.TextureView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Receives camera frames through FrameCallback.onFrame and inherits the native room, stream and
 * audio calls from VcsRoomClient.
 */
public class VcsApi extends VcsRoomClient implements FrameCallback {

    /**
     * Kept for building TextureCamera and CameraGrap in VCS_OpenCamera and for the package-manager
     * feature checks.
     */
    private Context mcontext;


    //视频源大小
    private int realWidth = 320;
    /**
     * Last known source frame size. It is overwritten by every frame that reaches hkcompressYUV,
     * by setSrcSize, and by the getRealWidth/getRealHeight polls.
     */
    private int realHeight = 240;

    //输出视频大小
    private int outWidth = 320;
    /**
     * Target size for every pushed frame, passed to both acompressYUV and vcs_PushVideoStream. It
     * stays at 320x240 until VCS_CreateVideoOutput is called.
     */
    private int outHeight = 240;

    //摄像头采集宽高
    private int defPreWidth = 0;
    /**
     * Requested preview size, handed to a back-end only when VCS_OpenCamera opens it; changing it
     * afterwards has no effect on a camera that is already running.
     */
    private int defPreHeight = 0;


    /**
     * One-shot flag: onFrame logs the first frame's camera and output sizes, then clears this
     * flag.
     */
    private boolean printfmask = true;
    /**
     * The same flag goes to setDefaultBackCamera on the surface and texture back-ends, and to
     * setFrontCamera on the GL and headless ones.
     */
    private boolean defaultCak = true;

    //是否开启镜像
    private boolean isMirror = false;
    //设置输出音频是否开启
    private boolean outAudio = true;


    /**
     * Read for every frame in hkcompressYUV, so setDegree and setMode take effect on the next
     * frame without reopening the camera.
     */
    private int degree = 0;

    private int mode = 0;

    private SimpleDateFormat mFormat;

    private int frameCount = 0;

    /**
     * Raw-frame listener, forwarded only to CameraGrap and TextureCamera; it is stored here so a
     * camera opened later still receives it.
     */
    private CameraFrame mCB = null;

    /**
     * Gate for pushing video. While it is false, both VCS_PushVideoStream and camera frames return
     * -1 before any conversion work is done.
     */
    private boolean join = false;

    //是否关闭视频输出
    private boolean closeOutput = false;

    //摄像头旋转角度
    private int cameraDegree = 90;

    /**
     * 摄像部分
     */
    private GLCameraView cameraGLView = null;
    /**
     * Each back-end field is non-null only from VCS_OpenCamera until VCS_CloseCamera. Control
     * methods act on every back-end whose field is not null.
     */
    private CameraSurfaceView cameraSurfaceView = null;
    private CameraGrap cameraGrap = null;
    private TextureCamera cameraTextureView = null;

    /**
     * OSD 叠加
     */
    private boolean addOSD = false;
    /**
     * Stored by VCS_addOSD. The addOSD flag decides whether VCS_ExitRoom calls releaseOSD.
     */
    private Handler mhandler;
    private int frameSeq = 0;
    byte[] koutData = null;
    private boolean isPrintfmask = false;

    /**
     * VcsUtilInit runs after the superclass constructor, with the same context.
     */
    public VcsApi(Context mcontext) {
        super(mcontext);
        this.mcontext = mcontext;
        VcsUtilInit(mcontext);
    }

    //========================视频base类处理=======================


    private int hkcompressYUV(int type, byte[] data, int width, int height, int width1, int height1, long ts) {
        // Shared by camera frames and externally pushed frames. It repeats the join and
        // closeOutput checks so that camera callbacks are gated in the same way.
        if (!join) return -1;              //未进行加入流程
        if (closeOutput) return -1;        //视频输出已关闭
        // Records the incoming size, so getRealWidth and getRealHeight report it when no camera
        // back-end overrides it.
        this.realWidth = width;
        this.realHeight = height;
        // Converts to width1 x height1 using the current mode, degree, mirror and black-side
        // settings. A null result skips the push and returns -1.
        byte[] tmpout = acompressYUV(data, width, height, width1, height1, mode, degree, isMirror, blackside);
        if (tmpout == null) return -1;
        // The converted buffer's own length is sent as the size; type is 0 for camera frames.
        int ret = vcs_PushVideoStream(type, tmpout, width1, height1, tmpout.length, 253, ts);
        return ret;
    }

    protected void testcompressYUV(byte[] data, int width, int height, int width1, int height1, int mode, int degree, boolean flag) {

    }

    /**
     * camera 开放接口
     *
     * @param savePath
     */
    public void VCS_Camera_Capture(String savePath) {
        // Returns at once if no back-end is open. A null path or one of 4 characters or fewer
        // selects the default capture: "a.jp" takes the default, while "a.jpg" is captured to that
        // path.
        if (cameraSurfaceView == null && cameraGLView == null && cameraTextureView == null) return;
        if (cameraSurfaceView != null) {
            if (savePath == null || savePath.length() <= 4) {
                cameraSurfaceView.captureDefault();
            } else {
                cameraSurfaceView.capture(savePath);
            }
        }
        if (cameraGLView != null) {
            if (savePath == null || savePath.length() <= 4) {
                // For the GL view, a capture request becomes a focus call; the path is passed only
                // to triggerAutoFocus.
                cameraGLView.autoFocus();
            } else {
                cameraGLView.triggerAutoFocus(savePath);
            }
        }
        if (cameraTextureView != null) {
            if (savePath == null || savePath.length() <= 4) {
                cameraTextureView.captureDefault();
            } else {
                cameraTextureView.capture(savePath);
            }
        }
    }

    /**
     * @param enabled 是否开启照明器
     */
    public void VCS_Camera_Light(boolean enabled) {
        // Applies the torch state to every open back-end, including the headless CameraGrap.
        if (cameraSurfaceView != null) cameraSurfaceView.setTorch(enabled);
        if (cameraGLView != null) cameraGLView.setTorch(enabled);
        if (cameraGrap != null) cameraGrap.setTorch(enabled);
        if (cameraTextureView != null) cameraTextureView.setTorch(enabled);
    }

    public int VCS_Cleanup() {
        return vcs_Cleanup();
    }

    public void VCS_CloseCamera() {
        // Each back-end has its callbacks detached before it is released, and its field is then
        // set to null. After that, every other fan-out method skips it, and VCS_OpenCamera can
        // create a new one.
        if (cameraSurfaceView != null) {
            cameraSurfaceView.setOnFrameCB(null);
            cameraSurfaceView.release();
            cameraSurfaceView = null;
        }
        if (cameraGLView != null) {
            cameraGLView.setOnFrameCB(null);
            cameraGLView.release();
            cameraGLView = null;
        }
        if (cameraGrap != null) {
            cameraGrap.setFrameCallback(null);
            cameraGrap.setCameraFrame(null);
            // Only CameraGrap has a config receiver to unregister.
            cameraGrap.unregisterConfigReceiver();
            cameraGrap.release();
            cameraGrap = null;
        }
        if (cameraTextureView != null) {
            cameraTextureView.setFrameCallback(null);
            cameraTextureView.setCameraFrame(null);
            cameraTextureView.stopCamera();
            cameraTextureView.release();
            cameraTextureView = null;
        }
    }

    /**
     * 关闭视频输出
     *
     * @param streamId
     * @param b
     */
    public void VCS_CloseOutput(int streamId, boolean b) {
        // While the flag is true, hkcompressYUV returns -1 for every frame. If audio sending is
        // still wanted, it is turned on again with the single-argument call; passing false only
        // clears the flag.
        closeOutput = b;
        if (closeOutput && outAudio) {
            //关闭了视频输出,同时音频被打开
            vcs_EnableSendAudio(1);
        }
    }

    /**
     * 高清流开关
     *
     * @param open    开关
     */
    public void VCS_Close_High_Stream(boolean open) {
        Close_High_Stream(open);
    }

    public int VCS_CreateAudioOutput(int streamId) {
        return vcs_CreateAudioOutput(streamId);
    }

    public int VCS_CreateRoom(String f, int index, String uid, String roompass) {
        // Joins host and index into one "host:port" string, so f = "media" and index = 8000 become
        // "media:8000".
        String firstip = f + ":" + index;
        return vcs_CreateRoom(firstip, uid, roompass);
    }

    public void VCS_CreateToken(String token) {
        Log.d("kkp", "====" + token);
        CreateToken(token);
    }

    /**
     * 创建渲染窗口
     *
     * @param outwidth 输出视频宽度
     * @param outHeight 输出视频高度
     */
    public int VCS_CreateVideoOutput(int outwidth, int outHeight, int layout_methed, int displayPreview, int preview_method) {

        // The sizes are stored before the native call and are not rolled back on failure, so later
        // frames are scaled to this size whatever the return value is.
        this.outWidth = outwidth;
        this.outHeight = outHeight;
        DebugLog.log("VCS_CreateVideoOutput===" + outwidth + " x " + outHeight);

        return vcs_CreateVideoOutput(outwidth, outHeight, layout_methed, displayPreview, preview_method);
    }

    public int VCS_EnableRecvAudio(int streamId, int nodeId, int enable) {
        return vcs_EnableRecvAudio(streamId, nodeId, enable);
    }

    public int VCS_EnableRecvVideo(int streamId, int nodeId, int enable) {
        return vcs_EnableRecvVideo(streamId, nodeId, enable);
    }

    /**
     * 开启音频发送
     *
     * @param streamId 0
     * @param nodeId   0
     * @param enable   1 : 开启， 0：关闭
     * @return
     */
    public int VCS_EnableSendAudio(int streamId, int nodeId, int enable) {
        // Remembers the last request so VCS_CloseOutput knows whether to keep audio on. Any enable
        // value above 0 counts as on; 0 or a negative value counts as off.
        outAudio = enable > 0;
        return vcs_EnableSendAudio(streamId, nodeId, enable);
    }

    /**
     * 开启视频发送
     *
     * @param streamId 0
     * @param nodeId   0
     * @param enable   1 : 开启， 0：关闭
     * @return
     */
    public int VCS_EnableSendVideo(int streamId, int nodeId, int enable) {
        return vcs_EnableSendVideo(streamId, nodeId, enable);
    }

    public int VCS_ExitRoom(int roomId) {
        // Clearing join before the native exit stops frame pushing at once. The OSD is released
        // only if VCS_addOSD enabled it.
        join = false;
        if (addOSD) {
            releaseOSD();
            addOSD = false;
        }

        return vcs_ExitRoom(roomId);
    }

    /**
     * fps 计数打印
     * @param b
     */
    public void VCS_FPSPrintDebug(boolean b) {
        // Turns on FPS logging in the native layer and in every open camera back-end.
        printfFPS(b);
        if (cameraTextureView != null) {
            cameraTextureView.setFpsLogging(b);
        }
        if (cameraGrap != null) {
            cameraGrap.setFpsLogging(b);
        }
        if (cameraSurfaceView != null) {
            cameraSurfaceView.setFpsLogEnabled(b);
        }
        if (cameraGLView != null) {
            cameraGLView.setFpsLogEnabled(b);
        }
    }

    /**
     * 设置分频参数
     * @param index
     */
    public void VCS_FrequencyShifter(int index){
        useFhi(index);
    }

    /**
     * 拉流状态查看
     */
    public void VCS_GetRecvStatus() {
        vcs_GetRecvStatus();
    }

    /**
     * 推流状态查询
     */
    public void VCS_GetUploadStatus() {
        vcs_GetUploadStatus();
    }

    public int VCS_Init() {
        return vcs_Init();
    }

    /**
     * 加入房间
     *
     * @param roomId
     * @param len
     * @return
     */
    public int VCS_JoniRoom(int roomId, int len) {
        // Set whatever vcs_JoniRoom returns, so frames are pushed until VCS_ExitRoom clears the
        // flag, even if the join failed.
        join = true;
        return vcs_JoniRoom(roomId, len);
    }

    public void VCS_MinEncoderSoft(boolean b) {
        MinEncoderSoft(b);
    }

    /**
     * 打开摄像头
     *
     * @param surfaceView 预览视图，为空时不使用视图采集
     */
    public void VCS_OpenCamera(Object surfaceView, boolean enable) {
        // Chooses the back-end by the object's type. The checks are separate ifs, so an object of
        // any other type opens no camera, and null starts the headless CameraGrap. Every back-end
        // asks for 25 fps.
        if (surfaceView != null) {
            if (surfaceView instanceof CameraSurfaceView) {
                cameraSurfaceView = (CameraSurfaceView) surfaceView;
                cameraSurfaceView.setPreviewSizeOverride(defPreWidth, defPreHeight);
                cameraSurfaceView.setDefaultBackCamera(defaultCak);
                cameraSurfaceView.setCameraRotation(cameraDegree);
                cameraSurfaceView.setFps(25);
                // The surface and GL views start their preview before this object is registered as
                // the frame callback.
                cameraSurfaceView.startPreview();
                cameraSurfaceView.setOnFrameCB(this);
            }
            if (surfaceView instanceof GLCameraView) {
                //GL VIEW OPEN MODE
                cameraGLView = (GLCameraView) surfaceView;
                cameraGLView.setPreviewSizeOverride(defPreWidth, defPreHeight);
                cameraGLView.setFrontCamera(defaultCak);
                cameraGLView.setRotation(cameraDegree);
                cameraGLView.setFps(25);
                cameraGLView.startPreview();
                cameraGLView.setOnFrameCB(this);
            }
            if (surfaceView instanceof TextureView) {
                // TEXTURE VIEW OPEN MODE
                DebugLog.log("+++++++++++++++++++++++++++");
                // TextureCamera is created here and renders into the given TextureView. Its
                // callbacks are attached before startPreview.
                cameraTextureView = new TextureCamera(mcontext, enable);
                cameraTextureView.setRequestedPreviewSize(defPreWidth, defPreHeight);
                cameraTextureView.setDefaultBackCamera(defaultCak);
                cameraTextureView.setRotation(cameraDegree);
                cameraTextureView.setRequestedFps(25);
                cameraTextureView.setFrameCallback(this);
                cameraTextureView.setCameraFrame(mCB);
                cameraTextureView.startPreview((TextureView) surfaceView);
            }
        } else {
            // WITHOUT VIEW OPEN MODE
            cameraGrap = new CameraGrap(mcontext);
            // The headless path calls start() and startCamera() separately; the callbacks are
            // attached between those two calls.
            cameraGrap.setRequestedPreviewSize(defPreWidth, defPreHeight);
            cameraGrap.setFrontCamera(defaultCak);
            cameraGrap.setRotation(cameraDegree);
            cameraGrap.setRequestedFps(25);
            cameraGrap.start();
            cameraGrap.setFrameCallback(this);
            cameraGrap.setCameraFrame(mCB);
            cameraGrap.startCamera();
        }
    }

    /**
     * 推流测试
     *
     * @param index1
     * @param index2
     * @param index3
     * @return
     */
    public int VCS_Probe(int index1, int index2, int index3) {
        return probe(index1, index2, index3);
    }

    /**
     * 推送外部视频数据
     *
     * @param type  流数据
     * @param data
     * @param width
     * @param height
     * @return
     */
    public int VCS_PushVideoStream(int type, byte[] data, int width, int height, int size, int isUse, long ts) {

        // Externally supplied frames go through the same gates. The size and isUse arguments are
        // not read, and the output size comes from outWidth/outHeight.
        if (!join) {
            return -1;
        }
        if (closeOutput) return -1;
        return hkcompressYUV(type, data, width, height, outWidth, outHeight, ts);

    }

    public void VCS_RegisterSDK() {
        RegisterSDK();
    }

    public int VCS_SendMessage(int receiveId, int receiveRole, String msgContent) {
        return vcs_SendMessage(receiveId, receiveRole, msgContent);
    }

    public int VCS_SendPause(int is_pause) {
        return SendPause(is_pause);
    }

    public void VCS_SetCameraCallbak(CameraFrame cameraFrame) {
        // Applied at once to any open CameraGrap or TextureCamera, and saved for back-ends opened
        // later. The surface and GL views never receive it.
        mCB = cameraFrame;

        if (cameraGrap != null) {
            cameraGrap.setCameraFrame(mCB);
        }
        if (cameraTextureView != null) {
            cameraTextureView.setCameraFrame(mCB);
        }
    }

    /**
     * 设置错误打印事件
     *
     * @param errListener
     */
    public void VCS_SetEncodeEvent(ErrListener errListener) {
        vcs_SetErrorListEvent(errListener);
    }

    /**
     * 设置输出 VAD
     * @param roomId
     * @param htnSplNoToBand
     */
    public void VCS_SetOutPutVad(int roomId, int htnSplNoToBand) {
        openVad(roomId,htnSplNoToBand);
    }

    /**
     * 设置回音消除等级
     *
     * @param roomId
     * @param enable 等级
     * @return
     */
    public int VCS_SetOutputAec(int roomId, int enable) {
        return vcs_SetOutputAec(roomId, enable);
    }

    public int VCS_SetOutputAgc(int roomId, int enable) {
        return vcs_SetOutputAgc(roomId, enable);
    }

    /**
     * 设置抓图回调
     *
     * @param streamId
     * @param dataCallback  抓图回调
     * @param mcontext      上下文
     * @return
     */
    public int VCS_SetPicDataEvent(int streamId, IVCSCB dataCallback, Context mcontext) {
        return vcs_SetPicDataEvent(streamId, dataCallback, mcontext);
    }

    public void VCS_SetRealSizeListen(realPreviewSize realPreviewSize) {
        if (cameraSurfaceView != null)
            cameraSurfaceView.setOnRealSizeListen(realPreviewSize);
        if (cameraGLView != null) {
            cameraGLView.setOnRealSizeListen(realPreviewSize);
        }
        if (cameraGrap != null)
            cameraGrap.setPreviewSizeListener(realPreviewSize);

    }

    public int VCS_SetRoomEvent(int streamId, IVCSCB futs, Context context) {
        return vcs_SetRoomEvent(streamId, futs, context);
    }

    /**
     * 设置音频输出通道
     *
     * @param streamId
     * @param type
     * @return
     */
    public int VCS_SetRoomOutput(int streamId, int type) {
        // Passes type first and streamId second, the reverse of this method's parameter order.
        return vcs_SetRoomOutput(type, streamId);
    }

    public int VCS_SetRoomPlc(int roomId, int enable) {
        return vcs_SetRoomPlc(roomId, enable);
    }

    public int VCS_SetRoomXBitrate(int streamid, int bitrate) {
        return vcs_SetRoomXBitrate(streamid, bitrate);
    }

    public void VCS_SetRoomXdelay(boolean b) {
        xDelay(b);
    }

    public int VCS_ShowOutput(int index, boolean backrun) {
        // Only the surface and GL views receive the background-run flag. The index argument is not
        // read, and the method always returns 1.
        if (cameraSurfaceView != null) {
            cameraSurfaceView.setRunBack(backrun);
        }
        if (cameraGLView != null) {
            cameraGLView.setRunBack(backrun);
        }
        return 1;
    }

    public int VCS_SteOutputDen(int roomId, int enable) {
        return vcs_SteOutputDen(roomId, enable);
    }

    /**
     * 黑边居中显示
     *
     * @param b
     */
    public void VCS_Use_Center_Inside(boolean b) {
        // Read by hkcompressYUV on each frame and passed to acompressYUV.
        blackside = b;
    }

    /**
     * 开启多流
     * @param mulit
     */
    public void VCS_Use_MultiStream(boolean mulit){
        openmultitracks(mulit);
    }

    /**
     * 添加OSD
     * @param enabled
     */
    public void VCS_addOSD(boolean enabled,Handler handler) {
        // Only records the flag and handler. VCS_ExitRoom uses the flag to decide whether to call
        // releaseOSD.
        addOSD = enabled;
        mhandler = handler;
    }

    public int VCS_closeTrace(){
        return vcs_closeTrace();
    }

    /**
     * 获取客户端帧
     */
    public void VCS_getClientFrame() {
        getClientFrame();
    }
    public int VCS_getCurrentDecoder(){
        return  getCurrentDecodec();
    }
    /**
     * 调试打印
     *
     * @return
     */
    public String VCS_getDebugstr() {
        return vcs_getDebugstr();
    }

    /**
     * 获取硬编解支持
     *
     * @return
     */
    public int VCS_getHWSupport() {
        return getSupportHw();
    }

    /**
     * 返回值
     *
     * @return
     */
    public String VCS_getReturnstr() {
        return vcs_getReturnstr();
    }

    /**
     * 获取拍摄模式列表
     * @return
     */
    public List<String> VCS_getSceneMode(){
        // Answers from the first open back-end in the order surface, GL, headless, texture. It
        // returns null when no camera is open.
        if (cameraSurfaceView != null)
            return cameraSurfaceView.getSceneMode();
        if (cameraGLView != null) {
            return cameraGLView.getSceneMode();
        }
        if (cameraGrap != null)
            return cameraGrap.getSupportedSceneModes();
        if (cameraTextureView != null) {
            return cameraTextureView.getSupportedSceneModes();
        }
        return  null;
    }


    /**
     * 获取对应版本号
     *
     * @return
     */
    public String VCS_getVersion() {
        return vcs_getVersion();
    }

    /**
     * 获取白平衡列表
     * @return
     */
    public List<String> VCS_getWhiteBalance(){
        if (cameraSurfaceView != null)
            return cameraSurfaceView.getWhiteBalance();
        if (cameraGLView != null) {
            return cameraGLView.getWhiteBalance();
        }
        if (cameraGrap != null)
            return cameraGrap.getSupportedWhiteBalance();
        if (cameraTextureView != null) {
            return cameraTextureView.getSupportedWhiteBalance();
        }
        return  null;
    }

    /**
     * 获取手机曝光最大值
     * @return
     */
    public int VCS_getmaxExposureCompensation(){
        // Same first-open order as the other getters; returns 0 when no camera is open.
        if (cameraSurfaceView != null)
            return cameraSurfaceView.getmaxExposureCompensation();
        if (cameraGLView != null) {
            return cameraGLView.getmaxExposureCompensation();
        }
        if (cameraGrap != null)
            return cameraGrap.getMaxExposureCompensation();
        if (cameraTextureView != null) {
            return cameraTextureView.getMaxExposureCompensation();
        }
        return  0;
    }

    /**
     * 获取手机曝光最小值
     * @return
     */
    public int VCS_getmixExposureCompensation(){
        // Minimum counterpart of the method above; also returns 0 when no camera is open.
        if (cameraSurfaceView != null)
            return cameraSurfaceView.getmixExposureCompensation();
        if (cameraGLView != null) {
            return cameraGLView.getmixExposureCompensation();
        }
        if (cameraGrap != null)
            return cameraGrap.getMinExposureCompensation();
        if (cameraTextureView != null) {
            return cameraTextureView.getMinExposureCompensation();
        }
        return  0;
    }

    /**
     * 检测是否有后摄像头
     *
     * @return
     */
    public boolean VCS_has_back_camera() {
        // Android's plain "android.hardware.camera" feature denotes a back-facing camera, so this
        // checks the device, not any open back-end.
        return mcontext.getPackageManager()
                .hasSystemFeature("android.hardware.camera");

    }

    /**
     * 是否支持前摄像头
     *
     * @return
     */
    public boolean VCS_has_front_camera() {
        return mcontext.getPackageManager()
                .hasSystemFeature("android.hardware.camera.front");
    }

    /**
     * 记录日志
     *
     * @param filePath
     * @param level
     * @return
     */
    public int VCS_openTrace(String filePath, int level) {
        return vcs_openTrace(filePath, level);
    }

    /**
     * 设置拉流解码输出声道数量
     *
     * @param channels 1 单声道，2 双声道
     */
    public void VCS_setAudioChannels(int channels) {
        setAudioChannels(channels);
    }

    public int VCS_setAudioEncodeType(int type) {
        return setAudioEncodeType(type);
    }

    public void VCS_setAudioSamplerate(int rate) {
        setAudioSamplerate(rate);
    }

    /**
     * camera 点击屏幕进行聚焦
     *
     * @param point
     */
    public void VCS_setCameraFocus(Point point) {
        // Focus goes to CameraGrap, the surface view, the GL view and TextureCamera.
        if (cameraGrap != null) cameraGrap.focusOn(point);

        // The surface and GL views take the point through setmCameraFocus; the other two use
        // focusOn.
        if (cameraSurfaceView != null) cameraSurfaceView.setmCameraFocus(point);

        if (cameraGLView != null) cameraGLView.setmCameraFocus(point);

        if (cameraTextureView != null) cameraTextureView.focusOn(point);
    }

    /**
     * 添加软件debug ,设置为debug 目录
     *
     * @param debugPath
     */
    public void VCS_setDebugLog(String debugPath) {
        setDebugLog(debugPath);
    }

    /**
     * 设置各个通道默认码率
     */
    public void VCS_setDefaultTrack() {
        setDefaultTrack();
    }

    /**
     * 设置上流配置信息
     * @param list
     */
    public void  VCS_setDuplteUploadConfif(List<UploadUserBean> list){
        setEncoderConfig(list);
    }

    /**
     * 设置调整曝光
     * @param value
     */
    public void VCS_setExposureCompensation(int value){
        if (cameraSurfaceView != null)
            cameraSurfaceView.setExposureCompensation(value);
        if (cameraGLView != null) {
            cameraGLView.setExposureCompensation(value);
        }
        if (cameraGrap != null)
            cameraGrap.setExposureCompensation(value);
        if (cameraTextureView != null) {
            cameraTextureView.setExposureCompensation(value);
        }
    }

    public void VCS_setSaveFrameForTest(int mask, String filename) {
        // The save path is always set. Stream saving is switched on only when mask is above 0, and
        // a mask of 0 or below never switches it off.
        setsavePath(filename);
        if (mask > 0) {
            saveStreamForTest(1, 1, 1);
        }
    }
    public void VCS_setSceneMode(String sceneMode){
        if (cameraSurfaceView != null)
            cameraSurfaceView.setSceneMode(sceneMode);
        if (cameraGLView != null) {
            cameraGLView.setSceneMode(sceneMode);
        }
        if (cameraGrap != null)
            cameraGrap.setSceneMode(sceneMode);
        if (cameraTextureView != null) {
            cameraTextureView.setSceneMode(sceneMode);
        }
    }

    /**
     * 设置使用硬解
     *
     * @param b 是否使用硬解
     */
    public int VCS_setUseHwDecoder(boolean b) {
        return useHwDecoder(b);
    }

    /**
     * 设置是否使用线程
     */
    public void VCS_setUseThread(boolean open) {
        setUseThread(open);
    }

    /**
     * 设置播放音量
     *
     * @param volume
     */
    public void VCS_setVolumePlayer(int volume) {
        setVolumePlayer(volume);
    }

    /**
     * 设置白平衡信息
     * @param whiteBalance
     */
    public void VCS_setWhiteBalance(String whiteBalance){
        if (cameraSurfaceView != null)
            cameraSurfaceView.setWhiteBalance(whiteBalance);
        if (cameraGLView != null) {
            cameraGLView.setWhiteBalance(whiteBalance);
        }
        if (cameraGrap != null)
            cameraGrap.setWhiteBalance(whiteBalance);
        if (cameraTextureView != null) {
            cameraTextureView.setWhiteBalance(whiteBalance);
        }
    }

    /**
     * 设置视频传输码率
     *
     * @param streamnum
     * @param bitrate 设置码率
     */
    public void VCS_setXbitate(int streamnum, int bitrate) {
        setXbitate(streamnum, bitrate);
    }

    /**
     * 设置缩放
     * @param mid
     */
    public void VCS_setZoom(int mid){
        if (cameraSurfaceView != null)
            cameraSurfaceView.setZoom(mid);
        if (cameraGLView != null) {
            cameraGLView.setZoom(mid);
        }
        if (cameraGrap != null)
            cameraGrap.setZoom(mid);
        if (cameraTextureView != null) {
            cameraTextureView.setZoom(mid);
        }
    }

    /**
     * 设置滤镜类型
     *
     * @param roomId
     * @param type
     */
    public void VCS_set_filter(int roomId, int type) {
        set_filter(roomId, type);
    }

    public void VCS_set_picker(int roomId, int type) {
        set_picker(roomId, type);
    }

    public void VCS_set_track(int trackid, int open) {
        set_track(trackid, open);
    }

    public void VCS_set_track_upload(int trackid, int open) {
        set_track_upload(trackid, open);
    }


    public void VCS_switchCamera(boolean b) {
        // A fixed point is used to refocus after a switch: CameraGrap is refocused after
        // switching, while TextureCamera is focused before it switches.
        Point point = new Point(100,100);
        if (cameraSurfaceView != null) {
            cameraSurfaceView.switchCamera(b);
        }
        if (cameraGLView != null) {
            cameraGLView.switchCamera(b);
        }
        if (cameraGrap != null) {
            cameraGrap.switchCamera(b);
        }
        if (cameraGrap != null) {
            cameraGrap.focusOn(point);
        }
        if (cameraTextureView != null) {
            cameraTextureView.focusOn(point);
        }
        if (cameraTextureView != null) {
            cameraTextureView.switchCamera(b);
        }
    }


    public void birate_tes(int bitrate) {
        xbirate_tes(bitrate);
    }

    private boolean blackside = false;

    //视频帧数据回调
    @Override
    public void onFrame(byte[] data, int width, int height,long ts) {
        // Logs only the first frame after construction, for a size check.
        if (printfmask) {
            printfmask = false;
            DebugLog.log("onFrame camera real size  " + width + "  x " + height + " out size " + outWidth + " " + outHeight);
        }
       // Pushes only frames whose length is width*height*3/2, the size of a 12-bit-per-pixel 4:2:0
       // frame; for example, 640x480 must be 460800 bytes. Other frames are dropped silently, and
       // the push result is discarded.
       if(data.length == width * height *3 /2) {
            hkcompressYUV(0, data, width, height, outWidth, outHeight,ts);
        }

    }


    public void printfrack(String mesg){
        trackPrintf(mesg);
    }

    public void saveBitmap(Bitmap bitmap) {
        // The directory is created here if it does not exist. If the FileOutputStream constructor
        // still throws FileNotFoundException, it is caught below and no file is written.
        String path = getSD() + "/OpenGLDemo/photo/";
        // The mkdirs result is not checked. The file name is the current time in milliseconds.
        File file = new File(path);
        file.mkdirs();
        String filepath = path + System.currentTimeMillis() + ".jpg";
        try {
            file = new File(filepath);
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                // Writes the image as a JPEG at quality 100. The stream is closed in the finally
                // block even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setCameraFPS(int fps) {
        // Unlike the fixed 25 fps in VCS_OpenCamera, this changes the rate on back-ends that are
        // already open.
        if (cameraSurfaceView != null)
            cameraSurfaceView.setFps(fps);
        if (cameraGLView != null) {
            cameraGLView.setFps(fps);
        }
        if (cameraGrap != null)
            cameraGrap.setRequestedFps(fps);
        if (cameraTextureView != null) {
            cameraTextureView.setRequestedFps(fps);
        }

    }

    public void setDefaultBackCamera(boolean defaultCak) {
        this.defaultCak = defaultCak;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setMirror(boolean mirror) {
        isMirror = mirror;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPreViewSize(int width, int height) {
        // Read only by VCS_OpenCamera, so it must be called before opening the camera.
        defPreWidth = width;
        defPreHeight = height;
    }

    public void setRotation(int cameraDegree) {
        // Stored for VCS_OpenCamera only (default 90). A camera that is already open keeps its old
        // rotation.
        this.cameraDegree = cameraDegree;
    }

    public void setSrcSize(int srcwidth, int srcheight) {
        // Overwritten by the next frame that reaches hkcompressYUV and by
        // getRealWidth/getRealHeight when a back-end is open.
        realWidth = srcwidth;
        realHeight = srcheight;
    }

    @Override
    protected String getSD() {
        // Root of external storage; saveBitmap builds its photo folder under it.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
    /**
     * 获取打开镜头状态
     * @return
     */
    public boolean isDefaultCak(){
        // Answers from the first open back-end in the order surface, GL, headless. TextureCamera
        // is not asked, and the method returns false when none of those three is open.
        if (cameraSurfaceView != null)
        return   cameraSurfaceView.isDefaultBackCamera();

        if (cameraGLView != null)
           return cameraGLView.isFrontCamera();

        if (cameraGrap != null)
          return   cameraGrap.isFrontCamera();
        return false;
    }


    /**
     * 将 YUV 数据转为图片保存
     */
    public void generateWarnPic(byte[] data, int width, int height) {
        // Runs the conversion and the save on a new thread so the caller does not wait. The data
        // array is captured by reference, so changes the caller makes before the thread reads it
        // show up in the image.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The ARGB array has one int per pixel, so width*height entries back the
                    // bitmap.
                    int[] temp = YuvToArgbConverter.convertYuvToArgb(data, width , height);
                    Bitmap map = Bitmap.createBitmap(temp, width, height, Bitmap.Config.ARGB_8888);
                    saveBitmap(map);
                }catch (Exception e1){
                    // Any failure in conversion, bitmap creation or saving is only logged.
                    Log.i("yy",e1.getMessage());
                }
            }
        }).start();
    }



    /**
     * 获取摄像头ID
     *
     * @return
     */
    public int getCameraId() {
        // Checks the headless, GL and surface back-ends in that order, skips TextureCamera, and
        // returns 1 when none of them is open.
        if (cameraGrap != null) {
            return cameraGrap.getCameraId();
        }
        if (cameraGLView != null) {
            return cameraGLView.getCameraId();
        }
        if (cameraSurfaceView != null) {
            return cameraSurfaceView.getCameraId();
        }
        return 1;
    }

    /**
     * 获取输入高度
     *
     * @return
     */
    public int getRealHeight() {
        // Each open back-end overwrites the cached value in turn, so with several open the last
        // one checked wins. With none open, it returns the last pushed frame height or the
        // setSrcSize value.
        if (cameraSurfaceView != null)
            realHeight = cameraSurfaceView.getCurrentHeight();
        if (cameraGLView != null)
            realHeight = cameraGLView.getCurrentHeight();
        if (cameraGrap != null)
            realHeight = cameraGrap.getPreviewHeight();
        return realHeight;
    }

    /**
     * 获取输入宽度
     *
     * @return
     */
    public int getRealWidth() {
        // Same rules as getRealHeight, applied to the width.
        if (cameraSurfaceView != null)
            realWidth = cameraSurfaceView.getCurrentWidth();
        if (cameraGLView != null)
            realWidth = cameraGLView.getCurrentWidth();
        if (cameraGrap != null)
            realWidth = cameraGrap.getPreviewWidth();
        return realWidth;
    }

}

/*
 * Keeps player state for one device serial and channel, and runs the Open SDK queries that fill
 * it. Most fields are public and written directly by callers; each query method calls OpenSdkApi
 * or EZDataHelper with deviceSerial and channelNo, stores the result in a field, then passes it to
 * the given callback. capacity is filled by loadDeviceInfo, and until it is set each supports
 * method returns false; setSceneStatus needs deviceBean set.
 */
package com.ys7.enterprise.video.ui.player;

import android.app.Activity;

import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetSceneStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetSceneStatusResponse;
import com.ys7.enterprise.core.util.CapacityManager;
import com.ys7.enterprise.core.util.ReflectionUtils;
import com.ys7.enterprise.video.opensdk.EZDataHelper;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.player.tool.EZPlayerStatus;
import com.ys7.enterprise.video.util.StreamEvent;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class PlayerDataHolder implements Serializable {
    public static final long CACHE_VERSION = 3;
    public String deviceSerial;
    public EZDeviceInfo deviceInfo;
    public EZCameraInfo cameraInfo;
    public int channelNo;
    public EZPlayerStatus playerStatus;
    public EZPlayerStatus lastPlayerStatus;
    public EZPlayerStatus pausedStatus;
    public boolean isRecording = false;
    public boolean isVoiceTalking = false;
    public boolean isPtzEnabled = false;
    public boolean isMuted = false;
    public boolean isFullscreen = false;
    public boolean isPrivacyOn = false;
    public boolean isPresetSupported = false;
    /**
     * Starts true; querySceneStatus and setSceneStatus overwrite it from server responses.
     */
    public boolean isSceneOpen = true;
    public boolean isDeviceLoaded = false;
    public boolean isMultiCamera = false;
    public boolean isTalking = false;
    public boolean isLoading = false;
    public boolean isSoundOpen = false;
    public boolean isVerifyCodeRetried = false;
    public boolean isVerifyCodeChanged = false;
    public StreamEvent streamEvent = new StreamEvent();


    public DeviceBean deviceBean;
    public int pageIndex;
    public int pageSize;
    public List<CloudVideoBean> cloudVideos;

    public EZConstants.EZPTZCommand ptzCommand = null;
    public double zoomRatio = 0;
    public int ptzSpeed = 0;
    public float zoomScale = 1f;

    public String password;
    public CapacityManager capacity;
    /**
     * Last response cached by queryStorage.
     */
    public OpenSdkDeviceStorageResponse storageResponse;

    public void queryStorage(int op, YsCallback<OpenSdkDeviceStorageResponse> callback) {
        // The channel number is sent as a string, e.g. 1 becomes "1". The response is cached in
        // storageResponse before the caller's callback sees it; errors go to the base handler
        // first and then to the caller.
        OpenSdkApi.queryDeviceStorageStatus(deviceSerial, channelNo + "",
                null, op, new YsCallback<OpenSdkDeviceStorageResponse>() {
                    @Override
                    public void onNext(OpenSdkDeviceStorageResponse response) {
                        storageResponse = response;
                        callback.onNext(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.onError(t);
                    }
                });
    }


    public void querySceneStatus(YsCallback<Boolean> ysCallback) {
        // Only onNext is overridden, so ysCallback receives the new isSceneOpen value from this
        // code only on a response.
        OpenSdkApi.getSceneStatus(deviceSerial, new YsCallback<OpenSdkGetSceneStatusResponse>() {
            @Override
            public void onNext(OpenSdkGetSceneStatusResponse response) {
                isSceneOpen = response.isPtzSceneOpen();
                ysCallback.onNext(isSceneOpen);
            }
        });
    }

    public void queryDeviceStatus(YsCallback<Boolean> ysCallback) {
        OpenSdkApi.getDeviceStatus(deviceSerial, channelNo, new YsCallback<OpenSdkDeviceStatusResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStatusResponse response) {
                // Reports true unless the response carries data with diskNum == -1 and nvrDiskNum
                // <= 0; e.g. diskNum -1 with nvrDiskNum 2 still gives true, as does a null
                // response or null data.
                boolean start = true;
                if (response != null) {
                    if (response.data != null && response.data.diskNum == -1
                            && response.data.nvrDiskNum <= 0) {
                        start = false;
                    }
                }
                ysCallback.onNext(start);
            }
        });
    }

    public void setSceneStatus(YsCallback<Boolean> ysCallback) {
        // Sends the current isSceneOpen as "1" or "0" and reads deviceBean.isTrust, so deviceBean
        // must be non-null. On reply, isSceneOpen true with a successful response gives true !=
        // true = false, while a failed one leaves it true.
        OpenSdkApi.setSceneStatus(deviceSerial, String.valueOf(channelNo), isSceneOpen ? "1" : "0", deviceBean.isTrust, new YsCallback<OpenSdkSetSceneStatusResponse>() {
            @Override
            public void onNext(OpenSdkSetSceneStatusResponse response) {
                // the scene state flips only when the request succeeded
                isSceneOpen = response.succeed() != isSceneOpen;
                ysCallback.onNext(isSceneOpen);
            }
        });
    }

    /**
     * Each supports method returns false while capacity is null; the SSL, PTZ privacy, preset and
     * intelligent-track checks need exactly 1, the talk and PTZ checks any positive value.
     */
    public boolean supportsSsl() {
        return capacity != null && capacity.getSupportSsl() == 1;
    }

    public boolean supportsTalk() {
        return capacity != null && capacity.getSupportTalk() > 0;
    }

    public void queryCloudVideos(Activity activity, Calendar calendar, String s, YsCallback<List<CloudVideoBean>> ysCallback) {
        // The result goes only to ysCallback; the cloudVideos field is not written here.
        EZDataHelper.queryCloudVideos(activity, deviceSerial, channelNo, calendar, s, ysCallback);
    }

    public boolean supportsPtz() {
        return capacity != null && capacity.getSupportPtz() > 0;
    }

    /**
     * Also requires a deviceBean whose isTrust equals 0.
     */
    public boolean supportsPtzPrivacy() {
        return deviceBean != null && deviceBean.isTrust == 0 &&
                capacity != null && capacity.getSupportPtzPrivacy() == 1;
    }


    public boolean supportsPreset() {
        return capacity != null && capacity.getSupportPreset() == 1;
    }

    public void loadDeviceInfo(YsCallback<EZDeviceInfo> ysCallback) {
        // Stores the response and sets isDeviceLoaded even when it is null. For a non-null
        // response, cameraInfo becomes the first camera whose number equals channelNo, keeping its
        // previous value if none matches.
        EZDataHelper.getDeviceInfo2(deviceSerial, new YsCallback<EZDeviceInfo>() {
            @Override
            public void onNext(EZDeviceInfo response) {
                deviceInfo = response;
                isDeviceLoaded = true;
                if (deviceInfo != null) {
                    List<EZCameraInfo> cameraInfoList = deviceInfo.getCameraInfoList();
                    if (cameraInfoList != null && cameraInfoList.size() > 0) {
                        for (EZCameraInfo cameraInfo : cameraInfoList) {
                            if (cameraInfo.getCameraNo() == channelNo) {
                                PlayerDataHolder.this.cameraInfo = cameraInfo;
                                break;
                            }
                        }
                    }
                    // The capability string comes from a private getter called by reflection and
                    // is turned into the CapacityManager that the supports methods read.
                    String supportExtShort = (String) ReflectionUtils.invokePrivateMethod(response, "getSupportExtShort");
                    capacity = CapacityManager.getInstance(supportExtShort);
                    // isMultiCamera is only ever set to true here, e.g. by a device with two
                    // cameras; a later load with one camera leaves it true.
                    if (deviceInfo.getCameraInfoList() != null && deviceInfo.getCameraInfoList().size() > 1) {
                        isMultiCamera = true;
                    }

                }
                // The callback fires after all fields are updated and receives the raw response,
                // which may be null.
                ysCallback.onNext(response);
            }
        });
    }


    public boolean supportsIntelligentTrack() {
        return capacity != null && capacity.getSupportIntelligentTrack() == 1;
    }
}

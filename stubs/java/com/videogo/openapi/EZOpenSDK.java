/* Stand-in for the device open SDK's entry class, which no registry serves. It keeps the app key,
 * the access token and the log/P2P flags; it reaches no device. Device info, encryption, PTZ,
 * stream quality and the device's recordings are asked of the open platform through EzvizAPI. */
package com.videogo.openapi;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Process-wide SDK state. getInstance() is null until initLib has run.
 */
public class EZOpenSDK {

    /** Web address handed to EzvizAPI.setServerUrl next to the API address. */
    public static final String WEB_URL = "https://open.example";

    private static EZOpenSDK instance;
    private static boolean showLog;
    private static boolean p2p;

    volatile String appKey;
    private volatile String accessToken;

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enable) {
        p2p = enable;
    }

    /**
     * Keeps the app key; a later call replaces the key and keeps the token.
     */
    public static synchronized boolean initLib(Application application, String appKey) {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        instance.appKey = appKey;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    String getAccessToken() {
        return accessToken;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(accessToken);
    }

    public void logout() {
        accessToken = null;
    }

    /**
     * Decrypts a device-encrypted alarm picture with the device's verify code. Here a picture is
     * encrypted with AES/ECB/PKCS5Padding under the MD5 of the code; null when the code is wrong.
     */
    public byte[] decryptData(byte[] data, String verifyCode) {
        if (data == null || verifyCode == null) {
            return null;
        }
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(verifyCode.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the open platform (the API address) for the device and its channels; throws when the
     * device answer is not a success. Blocks, so it is called off the main thread.
     */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws IOException {
        JsonObject answer = EzvizAPI.getInstance().post("/api/lapp/device/info", serialParam(deviceSerial));
        if (!"200".equals(answer.get("code").getAsString())) {
            throw new IOException(answer.get("msg").getAsString());
        }
        // the channels come from the platform's camera list
        JsonObject cameras = EzvizAPI.getInstance().post("/api/lapp/device/camera/list", serialParam(deviceSerial));
        JsonObject data = answer.getAsJsonObject("data");
        if ("200".equals(cameras.get("code").getAsString())) {
            data.add("cameraInfoList", cameras.get("data"));
        }
        return new Gson().fromJson(data, EZDeviceInfo.class);
    }

    /**
     * Turns the device's video encryption on, or off with its verify code; true when the
     * platform accepts. Blocks, so it is called off the main thread.
     */
    public boolean setDeviceEncryptStatus(String deviceSerial, String validateCode, boolean enable) throws IOException {
        Map<String, String> params = serialParam(deviceSerial);
        params.put("validateCode", validateCode);
        JsonObject answer = EzvizAPI.getInstance().post(enable ? "/api/lapp/device/encrypt/on" : "/api/lapp/device/encrypt/off", params);
        return "200".equals(answer.get("code").getAsString());
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    /**
     * Starts or stops moving or zooming a channel; true when the platform accepts. A refusal
     * (e.g. a direction at its limit) throws with the platform's code. Blocks.
     */
    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws IOException, BaseException {
        Map<String, String> params = channelParams(deviceSerial, cameraNo);
        params.put("direction", command == null ? null : command.name());
        params.put("speed", String.valueOf(speed));
        call(action == EZConstants.EZPTZAction.EZPTZActionSTART ? "/api/lapp/device/ptz/start" : "/api/lapp/device/ptz/stop", params);
        return true;
    }

    /** Sets the stream quality (0 to 3) of a channel; true when the platform accepts. Blocks. */
    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws IOException, BaseException {
        Map<String, String> params = channelParams(deviceSerial, cameraNo);
        params.put("videoLevel", String.valueOf(videoLevel));
        call("/api/lapp/device/video/level/set", params);
        return true;
    }

    /**
     * The recordings on the device's storage card between two times, oldest first (the platform
     * answers for the device: recType 2). Blocks.
     */
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar begin, Calendar end)
            throws IOException, BaseException {
        Map<String, String> params = channelParams(deviceSerial, cameraNo);
        params.put("startTime", String.valueOf(begin.getTimeInMillis()));
        params.put("endTime", String.valueOf(end.getTimeInMillis()));
        params.put("recType", "2");
        List<EZDeviceRecordFile> files = new ArrayList<>();
        for (JsonElement e : call("/api/lapp/video/by/time", params).getAsJsonArray("data")) {
            EZDeviceRecordFile file = new EZDeviceRecordFile();
            file.setStartTime(calendar(e.getAsJsonObject().get("startTime").getAsLong()));
            file.setStopTime(calendar(e.getAsJsonObject().get("endTime").getAsLong()));
            files.add(file);
        }
        return files;
    }

    private static JsonObject call(String path, Map<String, String> params) throws IOException, BaseException {
        JsonObject answer = EzvizAPI.getInstance().post(path, params);
        String code = answer.get("code").getAsString();
        if (!"200".equals(code)) {
            throw new BaseException(answer.get("msg").getAsString(), Integer.parseInt(code));
        }
        return answer;
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private static Map<String, String> channelParams(String deviceSerial, int cameraNo) {
        Map<String, String> params = serialParam(deviceSerial);
        params.put("channelNo", String.valueOf(cameraNo));
        return params;
    }

    private static Map<String, String> serialParam(String deviceSerial) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceSerial", deviceSerial);
        return params;
    }

    /** The Wi-Fi configuration running; a stop or a new start ends its reports. */
    private volatile Object wifiConfig;

    /**
     * Hands the network's name and password to the device. No device listens here: on a worker
     * thread the stand-in reports what a device in range does, joining the network and registering
     * on the platform, when a network name is given; without one it reports nothing.
     */
    public boolean startConfigWifi(android.content.Context context, final String deviceSerial, String ssid,
                                   String password, EZConstants.EZWiFiConfigMode mode,
                                   final EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        final Object run = wifiConfig = new Object();
        if (!TextUtils.isEmpty(ssid)) {
            new Thread(() -> {
                for (EZConstants.EZWifiConfigStatus status : EZConstants.EZWifiConfigStatus.values()) {
                    if (wifiConfig == run) {
                        callback.onStartConfigWifiCallback(deviceSerial, status);
                    }
                }
            }).start();
        }
        return true;
    }

    public void stopConfigWiFi() {
        wifiConfig = null;
    }

    /**
     * Joins the device's own hotspot and hands it the network's name and password; reports
     * success on a worker thread when a network name is given, like startConfigWifi.
     */
    public boolean startAPConfigWifiWithSsid(String ssid, String password, String deviceSerial, String verifyCode,
                                             final com.videogo.wificonfig.APWifiConfig.APConfigCallback callback) {
        final Object run = wifiConfig = new Object();
        if (!TextUtils.isEmpty(ssid)) {
            new Thread(() -> {
                if (wifiConfig == run) {
                    callback.onSuccess();
                }
            }).start();
        }
        return true;
    }

    public void stopAPConfigWifiWithSsid() {
        wifiConfig = null;
    }
}

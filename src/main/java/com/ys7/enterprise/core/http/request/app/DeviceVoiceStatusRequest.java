/*
 * Carries the token, device serial, voice command name and voice URL for a voice status query. All
 * four fields are public, so callers may set them directly or through the setters; both paths
 * write the same field, and any field left unset stays null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 获取语音状态
 */
public class DeviceVoiceStatusRequest extends BaseRequest{
    // Token
    public String accessToken;
    // 设备序列号
    public String deviceSerial;
    // 语音命令名称
    public String voiceName;
    // 语音命令URL
    public String voiceUrl;

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}

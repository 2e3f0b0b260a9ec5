/*
 * Asks for a voice list filtered by one file type; fileType is public, so callers can also write
 * it without the setter.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 获取语音列表
 */
public class DeviceVoiceRequest extends BaseRequest{
    public int fileType;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}

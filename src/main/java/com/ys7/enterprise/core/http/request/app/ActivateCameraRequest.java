/*
 * Carries a camera list on top of the inherited client fields, and the setter stores the caller's
 * list itself rather than a copy.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.List;

/**
 * 激活操作的请求体
 */
public class ActivateCameraRequest extends BaseRequest {
    private List<DeviceReq> cameraList;

    public List<DeviceReq> getCameraList() {
        return cameraList;
    }

    public void setCameraList(List<DeviceReq> cameraList) {
        this.cameraList = cameraList;
    }
}

/*
 * Event carrying an ArrayList of DeviceIdBean items; the list reference is stored as is, so later
 * changes by the sender show through.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.app.DeviceIdBean;

import java.util.ArrayList;

/**
 * 设备添加后，触发此事件
 */

public class DeviceAddedEvent {
    public ArrayList<DeviceIdBean> cameraIds;

    public DeviceAddedEvent(ArrayList<DeviceIdBean> cameraIds) {
        this.cameraIds = cameraIds;
    }
}

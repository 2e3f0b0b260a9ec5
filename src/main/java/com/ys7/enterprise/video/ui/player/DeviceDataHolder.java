/*
 * Holds one device list in a static field so separate screens can hand it over; setData stores the
 * reference as given and getData returns it, null until set.
 */
package com.ys7.enterprise.video.ui.player;

import com.ys7.enterprise.core.http.response.app.DeviceBean;

import java.util.List;

public class DeviceDataHolder {
    private static List<? extends DeviceBean> mData;

    public static List<? extends DeviceBean> getData() {
        return mData;
    }

    public static void setData(List<? extends DeviceBean> data) {
        mData = data;
    }
}

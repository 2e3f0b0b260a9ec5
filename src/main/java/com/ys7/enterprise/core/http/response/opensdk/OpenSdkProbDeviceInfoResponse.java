package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.EzBaseResponse;

import java.util.Map;

/**
 * 探测设备信息. The code, msg and device data sit under result, which may be null.
 */
public class OpenSdkProbDeviceInfoResponse extends EzBaseResponse<OpenSdkProbDeviceInfoResponse.Data> {

    public class Data {
        public String model;
        public String displayName;
        /**
         * 设备大类, "Detector" for detectors
         */
        public String parentCategory;
        /**
         * The device's abilities by name (supportWifi, supportApMode, supportNewSoundWave,
         * supportSmartChildDev), 1 when it has one
         */
        public Map<String, Integer> supportExt;
    }
}

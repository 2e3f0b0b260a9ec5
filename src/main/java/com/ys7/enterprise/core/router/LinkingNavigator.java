/*
 * Route paths for the device adding and network setup screens under the "/linking" group, with the
 * extra keys and the request and result codes that pass data between them. Each route constant
 * starts with an underscore followed by the activity name.
 */
package com.ys7.enterprise.core.router;

public interface LinkingNavigator {
    String GROUP = "/linking";

    // 添加设备
    interface Linking {
        /**
         * Differs from QrCodeNavigator's CaptureActivity path because the group segment is
         * "/linking", so the two routes are separate.
         */
        String _CaptureActivity = GROUP + "/CaptureActivity";
        String _DeviceSearchActivity = GROUP + "/DeviceSearchActivity";
        String _DeviceCategoryActivity = GROUP + "/DeviceCategoryActivity";
        String _DeviceListActivity = GROUP + "/DeviceListActivity";
        String _DeviceListSearchActivity = GROUP + "/DeviceListSearchActivity";
        String _ChooseModeActivity = GROUP + "/ChooseModeActivity";
        String _AutoWifiWaveConnectingActivity = GROUP + "/AutoWifiWaveConnectingActivity";
        String _AutoWifiWavePrepareActivity = GROUP + "/AutoWifiWavePrepareActivity";
        String _AutoWifiPrepareStepOneActivity = GROUP + "/AutoWifiPrepareStepOneActivity";
        String _AutoWifiConnectingActivity = GROUP + "/AutoWifiConnectingActivity";
        String _AutoWifiNetConfigActivity = GROUP + "/AutoWifiNetConfigActivity";
        String _AutoLinePrepareActivity = GROUP + "/AutoLinePrepareActivity";
        String _ChangeDeviceNameActivity = GROUP + "/ChangeDeviceNameActivity";
        String _DeviceAddSucceedActivity = GROUP + "/DeviceAddSucceedActivity";
        String _ResetIntroduceActivity = GROUP + "/ResetIntroduceActivity";
        String _ResetStepTwoActivity = GROUP + "/ResetStepTwoActivity";
        String _WifiHelpActivity = GROUP + "/WifiHelpActivity";
        String _OrganizationActivity = GROUP + "/OrganizationActivity";
    }

    /**
     * Every key string equals its constant name.
     */
    interface Extras {

        String DEVICE_SIMPLE = "DEVICE_SIMPLE";
        String IS_SUB_DEVICE = "IS_SUB_DEVICE";
        String DEVICE_SERIAL = "DEVICE_SERIAL";
        String IS_DEV = "IS_DEV";
        String CAMERA_NO = "CAMERA_NO";
        String IS_NVR = "IS_NVR";
        String DEVICE_TYPE = "DEVICE_TYPE";
        String MODE_WIFI = "MODE_WIFI";
        String FROM_INPUT = "FROM_INPUT";
        String APP_ID = "APP_ID";
        String DEVICE_CONFIG = "DEVICE_CONFIG";
        String IS_DETECTOR = "IS_DETECTOR";
        String MODE_AP = "MODE_AP";
        String DEVICE_VERIFY_CODE = "DEVICE_VERIFY_CODE";
        /**
         * The same key string as QrCodeNavigator's EXTRA_ORG_BEAN.
         */
        String EXTRA_ORG_BEAN = "EXTRA_ORG_BEAN";
        String EXTRA_FLAG_ORGID = "EXTRA_FLAG_ORGID";

    }

    interface IntentCode {

        /**
         * REQUEST_CHOOSE_ORG is the request code and RESULT_CHOOSE_ORG is a separate result code
         * value, so a caller checks each in its own place.
         */
        int REQUEST_CHOOSE_ORG = 11;
        int RESULT_CHOOSE_ORG = 21;

    }
}

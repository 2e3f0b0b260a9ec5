/*
 * Times one stream request and reports its outcome as an analytics event through TCAgent. A caller
 * invokes onBegin with the device serial and camera id, then calls onSucceed, onFailed or
 * onCancel. Each of these measures the seconds since onBegin and sends the base parameters plus
 * the cost and one underscore-joined summary string. onBegin sets mDeviceSerial, mCameraId and
 * mStartTime, and all three reporters read them.
 */
package com.ys7.enterprise.video.util;

import com.tendcloud.tenddata.TCAgent;
import com.videogo.errorlayer.ErrorInfo;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.TCAgentManager;

import java.util.Map;

public class StreamEvent {

    /**
     * Stays zero until onBegin runs, so a report made before that measures the cost from the
     * epoch.
     */
    private long mStartTime = 0;

    private String mDeviceSerial;
    private int mCameraId;
    private String mMobile;

    /**
     * Looks up the current user's mobile number through the router service. Any exception is
     * swallowed and mMobile stays null, so summaries then contain the text "null".
     */
    public StreamEvent() {
        try {
            AccountNavigator.UserService service = ARouterServiceProvider.provide(
                    AccountNavigator.UserService.class, "/UserService/GetUser");
            mMobile = service.getUser().mobile;
        } catch (Exception e) {
        }
    }

    /**
     * Must come before a report. Calling it again restarts the timer and replaces the device and
     * camera that get reported.
     */
    public void onBegin(String deviceSerial, int cameraId) {
        mDeviceSerial = deviceSerial;
        mCameraId = cameraId;
        mStartTime = System.currentTimeMillis();
    }

    public void onCancel() {
        long t = System.currentTimeMillis();
        // Converts milliseconds to seconds: a start at 1000 and an end at 3500 give 2.5, which is
        // formatted below as "2.50" followed by the seconds suffix.
        double cost = (t - mStartTime) / 1000.0;

        Map<String, String> params = TCAgentManager.getBaseParam();
        params.put("cost", String.format("%.2f秒", cost));
        // The summary fields are serial_camera_mobile_cost_timestamp, with the timestamp in
        // yyyy-MM-dd HH:mm:ss.
        params.put("unitCancel", mDeviceSerial + "_" + mCameraId + "_" + mMobile + "_"
                + String.format("%.2f秒", cost) + "_" + DateTimeUtil.getNowTime("yyyy-MM-dd HH:mm:ss"));
        TCAgent.onEvent(YsCoreSDK.getInstance().getContext(), "取流退出", "取流退出", params);
    }

    public void onFailed(ErrorInfo info) {
        long t = System.currentTimeMillis();
        double cost = (t - mStartTime) / 1000.0;

        Map<String, String> params = TCAgentManager.getBaseParam();
        params.put("cost", String.format("%.2f秒", cost));
        String errorCode = "";
        String description = "";
        // Without an ErrorInfo, the separate params hold the text "null", while the summary below
        // keeps the code and description fields empty, so it ends in two empty fields.
        if (info != null) {
            errorCode = String.valueOf(info.errorCode);
            params.put("errorCode", errorCode);
            description = info.description;
            params.put("description", description);
        } else {
            params.put("errorCode", "null");
            params.put("description", "null");
        }
        params.put("unitFailed", mDeviceSerial + "_" + mCameraId + "_" + mMobile + "_"
                + String.format("%.2f秒", cost) + "_" + DateTimeUtil.getNowTime("yyyy-MM-dd HH:mm:ss")
                + "_" + errorCode + "_" + description);
        TCAgent.onEvent(YsCoreSDK.getInstance().getContext(), "取流失败", "取流失败", params);
    }

    public void onSucceed() {
        long t = System.currentTimeMillis();
        double cost = (t - mStartTime) / 1000.0;

        Map<String, String> params = TCAgentManager.getBaseParam();
        params.put("cost", String.format("%.2f秒", cost));
        params.put("unitSucceed", mDeviceSerial + "_" + mCameraId + "_" + mMobile + "_"
                + String.format("%.2f秒", cost) + "_" + DateTimeUtil.getNowTime("yyyy-MM-dd HH:mm:ss"));
        TCAgent.onEvent(YsCoreSDK.getInstance().getContext(), "取流成功", "取流成功", params);
    }

}

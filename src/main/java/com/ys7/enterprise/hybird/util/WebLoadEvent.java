/*
 * Times how long a mini-app web page takes to load and reports one analytics event through
 * TCAgent, either success or failure. Callers call markStart when loading begins and then one of
 * the report methods. The reported flag lets only the first report per instance through, and
 * nothing is sent when the app data is null. Both reports build the same map: the base parameters,
 * the elapsed seconds, the app name, the network state and an underscore-joined summary string.
 */
package com.ys7.enterprise.hybird.util;

import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.NetworkUtil;
import com.ys7.enterprise.core.util.TCAgentManager;

import java.util.Map;

public class WebLoadEvent {
    private AppDataBean appData;
    /**
     * Stays zero until markStart runs; a report sent without markStart measures the cost from the
     * epoch.
     */
    private long startTime = 0l;
    private boolean reported = false;

    public WebLoadEvent(AppDataBean appData) {
        this.appData = appData;
    }

    public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public void reportSuccess() {
        if (reported || appData == null) {
            return;
        }

        // Set before the try, so even a report that throws counts as sent and no second event
        // follows.
        reported = true;
        try {
            // Milliseconds become seconds as a double; for example, 1530 ms becomes 1.53 and is
            // formatted as "1.53秒".
            double cost = (System.currentTimeMillis() - startTime) / 1000.0;
            Map<String, String> averageParams = TCAgentManager.getBaseParam();
            averageParams.put("cost", String.format("%.2f秒", cost));
            averageParams.put("appName", appData.appName);
            averageParams.put("networkState", NetworkUtil.getNetworkState(YsCoreSDK.getInstance().getContext()) + "");
            // Joins the app name, the network state, the base map's mobile entry, the cost string
            // and the current time with underscores.
            averageParams.put("unitSucceed", appData.appName + "_" + NetworkUtil.getNetworkState(YsCoreSDK.getInstance().getContext()) + "_" + averageParams.get("mobile") + "_" + String.format("%.2f秒", cost) + "_" + DateTimeUtil.getNowTime("yyyy-MM-dd HH:mm:ss"));
            TCAgent.onEvent(YsCoreSDK.getInstance().getContext(), "小应用页面打开成功", "小应用页面打开成功", averageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void reportFailure(String error) {
        if (reported || appData == null) {
            return;
        }

        reported = true;
        try {
            double cost = (System.currentTimeMillis() - startTime) / 1000.0;
            Map<String, String> averageParams = TCAgentManager.getBaseParam();
            averageParams.put("cost", String.format("%.2f秒", cost));
            averageParams.put("appName", appData.appName);
            averageParams.put("networkState", NetworkUtil.getNetworkState(YsCoreSDK.getInstance().getContext()) + "");
            averageParams.put("unitFailed", appData.appName + "_" + NetworkUtil.getNetworkState(YsCoreSDK.getInstance().getContext()) + "_" + averageParams.get("mobile") + "_" + String.format("%.2f秒", cost) + "_" + DateTimeUtil.getNowTime("yyyy-MM-dd HH:mm:ss"));
            // The error text is sent only with the failure event.
            averageParams.put("errorInfo", error);
            TCAgent.onEvent(YsCoreSDK.getInstance().getContext(), "小应用页面打开失败", "小应用页面打开失败", averageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

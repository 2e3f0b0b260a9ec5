package com.ys7.enterprise.workbench.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;

/**
 * Opens an app's page in the app market for rating.
 */
public class ScoreUtils {

    /**
     * marketPackage picks a market app; empty lets the system choose one.
     */
    public static void rateApp(String appPackage, String marketPackage) {
        Context context = YsCoreSDK.getInstance().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        if (!TextUtils.isEmpty(marketPackage)) {
            intent.setPackage(marketPackage);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UIUtil.toast(R.string.ys_workbench_no_market);
        }
    }
}

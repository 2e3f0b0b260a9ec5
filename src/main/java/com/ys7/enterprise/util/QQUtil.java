/*
 * Shares web pages and local images to QQ through the Tencent SDK. init must run first, because it
 * creates the static Tencent instance that the install check and both share methods use without a
 * null check. Each share method first checks that QQ is present, and shows a toast and returns if
 * it is not. Otherwise it fills a Bundle and hands it to shareToQQ with a listener whose callbacks
 * do nothing.
 */
package com.ys7.enterprise.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.ys7.enterprise.core.util.UIUtil;

import java.util.List;

public class QQUtil {

    private static final String appId = "YOUR_QQ_APP_ID";

    private static Tencent tencent;

    public static Tencent getTencent(){
        return tencent;
    }

    /**
     * Asks the SDK first. If the SDK says no, it scans every installed package for the QQ package
     * name, compared case-insensitively.
     */
    private static boolean isQQInstalled(Context context){
        if(tencent.isQQInstalled(context)) return true;

        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void init(Context context){
        tencent = Tencent.createInstance(appId, context.getApplicationContext(), "androidx.content.FileProvider");
    }

    /**
     * context must be an Activity, because it is cast for shareToQQ. The title, summary, target
     * URL and preview image URL go into the Bundle unchanged.
     */
    public static void shareWebpageToQQ(Context context, String title, String description, String url, String previewImgUrl){
        boolean flag = isQQInstalled(context);
        if(!flag){
            UIUtil.toast("请先安装QQ");
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        params.putString("imageUrl", previewImgUrl);
        params.putString("appName",  "示例应用");
        getTencent().shareToQQ((Activity) context, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sends a local image by path with req_type 5 instead of the web page method's 1; context
     * again has to be an Activity.
     */
    public static void shareImageToQQ(Context context, String imagePath){
        boolean flag = isQQInstalled(context);
        if(!flag){
            UIUtil.toast("请先安装QQ");
            return;
        }
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", imagePath);
        params.putInt("req_type", 5);
        params.putString("appName", "示例应用");
        getTencent().shareToQQ((Activity) context, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

}

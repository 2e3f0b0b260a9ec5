/*
 * Checks whether the WeChat or Alipay app is installed by asking the PackageManager for the
 * package info of its package name.
 */
package com.ys7.enterprise.hybird.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the payment apps that pay links open (WeChat, Alipay) are installed.
 */
public class PackageUtil {

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only whether the package exists; an absent package throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

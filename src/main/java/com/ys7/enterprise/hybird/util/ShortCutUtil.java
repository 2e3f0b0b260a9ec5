/*
 * Adds a home-screen shortcut that opens ShortCutActivity in the caller's package, carrying the
 * app id as the APP_DATA_ID extra, and then shows a tip dialog saying the attempt was made.
 * requestPinShortcut uses the AndroidX shortcut manager on Android O and later.
 * sendInstallShortcut sends the older launcher INSTALL_SHORTCUT broadcast instead. Both fall back
 * to a bundled drawable when no icon bitmap is given. The first pin request registers one static
 * receiver on the application context for the pin-result broadcast, and that receiver only logs.
 */
package com.ys7.enterprise.hybird.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.hybird.R;

public class ShortCutUtil {

    private static String logTag = ShortCutUtil.class.getSimpleName();

    /**
     * Static so the pin-result receiver is registered at most once per process; it is registered
     * on the application context, so it does not depend on the lifetime of the calling screen.
     */
    private static BroadcastReceiver pinShortcutReceiver;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void requestPinShortcut(Context context, AppDataBean appDataBean, Bitmap iconBitmap) {

        // When pinning is unsupported, the receiver is still registered below, but no request is
        // made and no tip is shown.
        boolean isRequestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
        Log.i(logTag, "启动器是否支持固定快捷方式: " + isRequestPinShortcutSupported);

        if (pinShortcutReceiver == null) {
            pinShortcutReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.i(logTag, "onReceive: 固定快捷方式的回调" + intent.getLongExtra("APP_DATA_ID", 0));
                }
            };
            context.getApplicationContext().registerReceiver(pinShortcutReceiver, new IntentFilter("com.deniu.shortcut.create"));
        }

        if (isRequestPinShortcutSupported) {

            Intent intent = new Intent();
            // The activity is named by a string inside the caller's own package, so it is resolved
            // only when the shortcut is launched.
            intent.setComponent(new ComponentName(context.getPackageName(), "com.ys7.enterprise.ui.ShortCutActivity"));
            intent.putExtra("APP_DATA_ID", appDataBean.appId);
            // An action is required, because ShortcutInfo rejects a shortcut intent that has none.
            intent.setAction(Intent.ACTION_VIEW);
            // appName serves as the shortcut id and as both labels. The broadcast PendingIntent is
            // sent once the launcher accepts the pin and is delivered to the receiver above.
            // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same
            // PendingIntent.
            ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, appDataBean.appName)
                            .setIcon(iconBitmap != null ? IconCompat.createWithBitmap(iconBitmap) : IconCompat.createWithResource(context, R.drawable.ys_hybird_icon_ezviz_about))
                            .setShortLabel(appDataBean.appName)
                            .setLongLabel(appDataBean.appName)
                            .setIntent(intent)
                            .build()
                    , PendingIntent.getBroadcast(context, 0, new Intent("com.deniu.shortcut.create"), PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());

            // The tip is shown right after the request without waiting for the callback, so it
            // appears whether or not the pin succeeds.
            showAddToDesktopTip(context);
        }

    }

    public static void sendInstallShortcut(Context context, AppDataBean appDataBean, Bitmap iconBitmap) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), "com.ys7.enterprise.ui.ShortCutActivity"));
        intent.putExtra("APP_DATA_ID", appDataBean.appId);

        Intent addShortcutIntent = new Intent();
        // The bundled drawable is decoded into a Bitmap here, because this extra takes a Bitmap
        // rather than a resource id.
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconBitmap == null ? BitmapFactory.decodeResource(context.getResources(), R.drawable.ys_hybird_icon_ezviz_about) : iconBitmap);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appDataBean.appName);
        addShortcutIntent.putExtra("duplicate", false); //不重复创建

        addShortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT"); //创建快捷方式的action
        // This broadcast sends no result back, so the tip below is shown unconditionally.
        context.sendBroadcast(addShortcutIntent);
        showAddToDesktopTip(context);
    }

    /**
     * The dialog has a single button, and that button only dismisses it.
     */
    private static void showAddToDesktopTip(final Context context) {

        new EZDialog.Builder(context).setTitle("已尝试添加到桌面")
                .setMessage("若添加失败，请前往系统设置，为本应用打开“创建桌面快捷方式”的权限")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }


}

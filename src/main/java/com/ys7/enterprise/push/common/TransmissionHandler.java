package com.ys7.enterprise.push.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ys7.enterprise.core.event.PushMessageEvent;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.push.application.ActivityLifecycleListener;
import com.ys7.enterprise.push.application.AppManager;
import com.ys7.enterprise.push.bean.PushData;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the ext payload of an arriving push message (a PushData JSON). The raw payload goes to
 * listening web pages through PushMessageEvent; the user sees it as a PushDialog banner while the
 * app is in the foreground, and as a system notification otherwise.
 */
public class TransmissionHandler {
    private static final String TAG = "TransmissionHandler";

    /**
     * May be called on any thread (the push SDK calls it on its connection thread); the banner is
     * shown on the main thread. A payload that is empty or not PushData JSON is only logged.
     */
    public static void handle(Context context, String ext) {
        if (TextUtils.isEmpty(ext)) {
            return;
        }
        final PushData pushData;
        try {
            pushData = new Gson().fromJson(ext, PushData.class);
        } catch (JsonParseException e) {
            LG.e(TAG, "透传消息格式错误：" + ext);
            return;
        }
        if (pushData == null) {
            return;
        }
        EventBus.getDefault().post(new PushMessageEvent(ext));

        if (AppManager.isIsAppRunning() && ActivityLifecycleListener.getCurrentActivity() != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new PushDialog(pushData).show();
                }
            });
        } else {
            // A tap opens the message's uri in this app, or just brings the app up.
            Intent intent;
            if (!TextUtils.isEmpty(pushData.getAction())) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushData.getAction()));
                intent.setPackage(context.getPackageName());
            } else {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NotificationHelper helper = new NotificationHelper(context,
                    NotificationHelper.CHANNEL_ID_SYSTEM, NotificationHelper.CHANNEL_SYSTEM_PUSH);
            helper.notify(helper.getNotification(pushData.getTitle(), pushData.getContent(), intent));
        }
    }
}

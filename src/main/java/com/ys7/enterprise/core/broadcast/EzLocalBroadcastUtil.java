/*
 * Uses YsCoreSDK's context to reach LocalBroadcastManager, so callers need no Context of their
 * own. Receivers get the intent later on the main thread, not during this call.
 */
package com.ys7.enterprise.core.broadcast;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * 应用内广播，只有本进程里用 LocalBroadcastManager 注册的接收者能收到
 */
public class EzLocalBroadcastUtil {

    public static void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(YsCoreSDK.getInstance().getContext()).sendBroadcast(intent);
    }
}

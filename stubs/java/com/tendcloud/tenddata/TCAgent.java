/* Stand-in for the TalkingData analytics SDK, which no registry serves. Nothing is sent anywhere:
 * events are only written to the device log while LOG_ON is set. */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Static analytics entry points.
 */
public class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON = true;

    public static void init(Context context) {
        log("init");
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> params) {
        log("event " + eventId + " / " + label + " " + params);
    }

    public static void onLogin(String accountId, TDAccount.AccountType type, String name) {
        log("login " + type);
    }

    public static void onRegister(String accountId, TDAccount.AccountType type, String name) {
        log("register " + type);
    }

    private static void log(String message) {
        if (LOG_ON) {
            Log.d(TAG, message);
        }
    }
}

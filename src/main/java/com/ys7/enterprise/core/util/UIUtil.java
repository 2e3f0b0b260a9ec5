/*
 * Shows short or long toasts on the core SDK's application context, from a text or a string
 * resource. A call on the main thread shows the toast at once; a call from another thread is
 * posted to the main looper through one shared Handler.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * Toasts on the application context. They may be called from any thread; the toast is shown on
 * the main thread. Empty texts are not shown.
 */
public class UIUtil {
    /**
     * Bound to the main looper when the class loads, so posting works from whatever thread first
     * uses the class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void toast(int resId) {
        show(YsCoreSDK.getInstance().getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void toastLong(int resId) {
        show(YsCoreSDK.getInstance().getContext().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        final Context context = YsCoreSDK.getInstance().getContext();
        // A null context or a null or empty text returns without showing anything.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Comparing loopers tells whether the caller is on the main thread, which is where the
        // toast is shown.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }
}

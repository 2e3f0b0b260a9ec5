package com.ys7.enterprise.hybird;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * Process-wide WebView setup for the hybrid pages, run once from Application.onCreate in every
 * process that shows them (the main process and the "web" process), after YsCoreSDK is set up.
 */
public class YsHybridApplication {

    public static void init() {
        // Since Android 9 two processes may not share one WebView data directory, so a secondary
        // process (e.g. "pkg:web") gets its own, named after its suffix. This must come before any
        // other WebView call in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String process = Application.getProcessName();
            int colon = process == null ? -1 : process.lastIndexOf(':');
            if (colon >= 0) {
                WebView.setDataDirectorySuffix(process.substring(colon + 1));
            }
        }
        // Pages and the JS bridge can be inspected from desktop Chrome only in debug builds. It is
        // off by default, and the call loads the WebView provider, so release builds skip it.
        if (YsCoreSDK.getInstance().isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}

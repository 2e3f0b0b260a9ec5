/* Stand-in for the device open SDK's local settings holder, which no registry serves: it keeps
 * the application and the server address in memory. */
package com.videogo.util;

import android.app.Application;

/**
 * getInstance() is null until init has run.
 */
public class LocalInfo {

    private static LocalInfo instance;

    private final Application application;
    private String servAddr;

    private LocalInfo(Application application) {
        this.application = application;
    }

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new LocalInfo(application);
        }
    }

    public static LocalInfo getInstance() {
        return instance;
    }

    public void setServAddr(String servAddr) {
        this.servAddr = servAddr;
    }
}

/* Stand-in for the push SDK's options interface, which no registry serves: what the app tells the
 * SDK about the push server, this device and the logged-in user. See EzPush for the protocol. */
package com.ezviz.ezpushsdk.core;

/**
 * Read by EzPush each time it connects.
 */
public interface IPushOptions {
    String getConfigPath();

    String getPhoneId();

    String getServerAddress();

    int getServerPort();

    String getSession();

    String getUserId();

    String getAppType();

    boolean isEnableLog();
}

/* Stand-in for the push SDK's message bean, which no registry serves: one message line of the
 * protocol described in EzPush, read with Gson. */
package com.ezviz.ezpushsdk.receiver;

/**
 * One push message: id, alert text, sending user, send time (ms) and the app's own payload (ext).
 */
public class EzPushReceiverInfo {
    private String id;
    private String alert;
    private String username;
    private long pushTime;
    private String ext;

    public String getId() {
        return id;
    }

    public String getAlert() {
        return alert;
    }

    public String getUsername() {
        return username;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getExt() {
        return ext;
    }
}

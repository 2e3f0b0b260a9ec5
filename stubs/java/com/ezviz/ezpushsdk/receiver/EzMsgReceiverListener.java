/* Stand-in for the push SDK's receiver callback, which no registry serves. See EzPush for the
 * protocol. */
package com.ezviz.ezpushsdk.receiver;

/**
 * Called on the SDK's connection thread.
 */
public interface EzMsgReceiverListener {
    /** A log line of the SDK, only when the options enable logging. */
    void onLogReceiver(String log);

    /** The token the server gave this connection. */
    void onNewTokenReceiver(String token);

    /** A connection event: EzPush.EVENT_CONNECTED or EzPush.EVENT_DISCONNECTED. */
    void onEventReceiver(int eventCode);

    /** A push message that arrived. */
    void onEzPushReceiver(EzPushReceiverInfo info);
}

package com.ys7.enterprise.push.listener;

/**
 * Told when a push unregister request (leaving push, or clearing the other signs of the user) has
 * finished: true when the server answered, false when the request failed.
 */
public interface OnPushUnRegisterListener {
    void onComplete(boolean unRegister);
}

/*
 * APP_ID is sent as iotAppId by every PushApi register and unregister request.
 */
package com.ys7.enterprise.push;

public class PushConstant {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
}

/*
 * Plain holder: channel, sub serial, enabled flag and int type.
 */
package com.ys7.enterprise.core.http.response;

public class SwitchInfo {

    public int channel;
    public String subSerial;
    public boolean enable;
    public int type;
}

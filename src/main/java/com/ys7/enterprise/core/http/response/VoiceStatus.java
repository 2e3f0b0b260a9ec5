/*
 * Holds one int sound mode value, 0 until set.
 */
package com.ys7.enterprise.core.http.response;

//语音
public class VoiceStatus {
    public int alarmSoundMode;
}

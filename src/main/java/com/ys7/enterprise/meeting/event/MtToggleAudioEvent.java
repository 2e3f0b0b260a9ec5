package com.ys7.enterprise.meeting.event;

/**
 * The host turns the microphone of deviceId (an account id; null for everyone) on or off.
 */
public class MtToggleAudioEvent {
    public boolean enabled;
    public String deviceId;

    public MtToggleAudioEvent(boolean enabled, String deviceId) {
        this.enabled = enabled;
        this.deviceId = deviceId;
    }
}

package com.ys7.enterprise.meeting.event;

/**
 * The host turns the camera of deviceId (an account id; null for everyone) on or off.
 */
public class MtToggleVideoEvent {
    public boolean enabled;
    public String deviceId;

    public MtToggleVideoEvent(boolean enabled, String deviceId) {
        this.enabled = enabled;
        this.deviceId = deviceId;
    }
}

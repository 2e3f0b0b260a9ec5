/*
 * Event payload holding the VoiceInfo list passed to its constructor, kept by reference in a
 * public field.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.VoiceInfo;

import java.util.List;

public class AlterCustomDeviceRemindEvent {

    public List<VoiceInfo> voiceInfo;

    public AlterCustomDeviceRemindEvent(List<VoiceInfo> voiceInfo) {
        this.voiceInfo = voiceInfo;
    }
}

/*
 * Serializable response pairing a status meta block with a single voice entry, both printed by
 * toString.
 */
package com.ys7.enterprise.core.http.response;

import java.io.Serializable;

public class VoiceBaseResponse implements Serializable {
    public VoiceMeta meta;
    public VoiceInfo voiceInfo;
    @Override
    public String
    toString() {
        return "VoiceBaseResponse{" +
                "meta=" + meta +
                ", voiceInfos=" + voiceInfo +
                '}';
    }
}

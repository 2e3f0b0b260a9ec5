/*
 * Serializable response pairing a status meta block with a list of voice entries; toString prints
 * the list via each entry's toString.
 */
package com.ys7.enterprise.core.http.response;

import java.io.Serializable;
import java.util.List;

public class VoiceListBaseResponse implements Serializable {
    public VoiceMeta meta;
    public List<VoiceInfo> voiceInfos;

    @Override
    public String toString() {
        return "VoiceListBaseResponse{" +
                "meta=" + meta +
                ", voiceInfos=" + voiceInfos +
                '}';
    }
}

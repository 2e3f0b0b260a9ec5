/*
 * Serializable voice entry holding id, name, remote URL, int status, long time, a boolean
 * selection flag and a file path string; toString prints all seven fields.
 */
package com.ys7.enterprise.core.http.response;

import java.io.Serializable;

public class VoiceInfo implements Serializable {
    public int voiceId;
    public String voiceName;
    public String voiceUrl;
    public int status;
    public long time;
    public boolean isSelect;
    public String voiceFilePath;

    @Override
    public String toString() {
        return "VoiceInfo{" +
                "voiceId=" + voiceId +
                ", voiceName='" + voiceName + '\'' +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", status=" + status +
                ", time=" + time +
                ", isSelect=" + isSelect +
                ", voiceFilePath='" + voiceFilePath + '\'' +
                '}';
    }
}

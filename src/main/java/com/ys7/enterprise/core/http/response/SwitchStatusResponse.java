/*
 * Serializable response carrying only a status meta block with a code and messages.
 */
package com.ys7.enterprise.core.http.response;

import java.io.Serializable;

public class SwitchStatusResponse implements Serializable {
    public VoiceMeta meta;

    @Override
    public String toString() {
        return "SwitchStatusResponse{" +
                "meta=" + meta +
                '}';
    }
}

/*
 * Serializable response pairing a status meta block with a list of timing plan entries; toString
 * prints the list using each entry's own toString.
 */
package com.ys7.enterprise.core.http.response;

import java.io.Serializable;
import java.util.List;

public class AllDefencePlanResponse implements Serializable {
    public VoiceMeta meta;
    public List<TimingPlanInfo> timingPlanInfos;

    @Override
    public String toString() {
        return "AllDefencePlanResponse{" +
                "meta=" + meta +
                ", timingPlanInfos=" + timingPlanInfos +
                '}';
    }
}

/*
 * Timing plan with an int enable value and a list of slots; toString prints the list through each
 * slot's toString.
 */
package com.ys7.enterprise.core.http.response;

import java.util.List;

public class TimingPlanInfo {

    public int enable;
    public List<TimingPlanBasicVo> timingPlanBasicInfos;

    @Override
    public String toString() {
        return "TimingPlanInfo{" +
                "enable=" + enable +
                ", timingPlanBasicInfos=" + timingPlanBasicInfos +
                '}';
    }
}

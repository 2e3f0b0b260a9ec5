/*
 * Event carrying a DefencePlanBean; it has the same single field as DeviceDefencePlanChangedEvent
 * but is a separate class.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.opensdk.DefencePlanBean;

public class DeviceDefenceScheduleEvent {
    public DefencePlanBean defencePlanBean;

    public DeviceDefenceScheduleEvent(DefencePlanBean defencePlanBean) {
        this.defencePlanBean = defencePlanBean;
    }
}

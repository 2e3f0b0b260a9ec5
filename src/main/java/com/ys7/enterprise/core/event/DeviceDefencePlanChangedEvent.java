/*
 * Event carrying a DefencePlanBean in a public field; its shape matches
 * DeviceDefenceScheduleEvent, so subscribers tell the two apart only by class.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.opensdk.DefencePlanBean;

/**
 * 设备布撤防计划改变
 */
public class DeviceDefencePlanChangedEvent {

    public DefencePlanBean defencePlanBean;

    public DeviceDefencePlanChangedEvent(DefencePlanBean defencePlanBean) {
        this.defencePlanBean = defencePlanBean;
    }
}

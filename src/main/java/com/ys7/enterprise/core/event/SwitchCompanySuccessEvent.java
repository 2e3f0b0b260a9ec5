/*
 * Carries the id of the company to switch to, as a long.
 */
package com.ys7.enterprise.core.event;

/**
 * 切换到指定企业
 */
public class SwitchCompanySuccessEvent {
    public long companyId;

    public SwitchCompanySuccessEvent(long companyId) {
        this.companyId = companyId;
    }
}

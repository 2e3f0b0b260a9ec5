/*
 * Event carrying a CompanyMessage, the element type of the list that
 * CompanyService.getCompanyMsgList returns.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;

public class SwitchCompanyEvent {
    public CompanyMessage companyMessage;

    public SwitchCompanyEvent(CompanyMessage companyMessage) {
        this.companyMessage = companyMessage;
    }
}

/*
 * Event carrying an AppauthScopeBean, the payload type returned by CompanyService.getAppauthScope,
 * in a public field.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.workbench.AppauthScopeBean;

public class HybirdChooseMemberEvent {

    public AppauthScopeBean appauthScopeBean;

    public HybirdChooseMemberEvent(AppauthScopeBean appauthScopeBean) {
        this.appauthScopeBean = appauthScopeBean;
    }
}

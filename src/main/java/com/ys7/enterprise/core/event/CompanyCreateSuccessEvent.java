/*
 * Event carrying the CompanyBean given at construction in a public field; a null is stored without
 * any check.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.org.CompanyBean;

public class CompanyCreateSuccessEvent {
    public CompanyBean companyBean;

    public CompanyCreateSuccessEvent(CompanyBean companyBean) {
        this.companyBean = companyBean;
    }
}

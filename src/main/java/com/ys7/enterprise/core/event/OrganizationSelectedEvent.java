/*
 * Event carrying the OrganizationBean passed to its constructor; the public field can be
 * reassigned and may hold null.
 */
package com.ys7.enterprise.core.event;

import com.ys7.enterprise.core.http.response.app.OrganizationBean;

public class OrganizationSelectedEvent {

    public OrganizationBean organizationBean;

    public OrganizationSelectedEvent(OrganizationBean organizationBean) {
        this.organizationBean = organizationBean;
    }
}

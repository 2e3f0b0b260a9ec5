/*
 * Request body that moves a set of devices into one organization; the only constructor takes both
 * the id list and the target org id.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.ArrayList;

public class ChangeDeviceOrganizationRequest extends BaseRequest {
    private ArrayList<Long> ids;
    private long orgId;

    /**
     * The list passed in is stored as is, so later changes to it by the caller show up in this
     * request.
     */
    public ChangeDeviceOrganizationRequest(ArrayList<Long> ids, long orgId) {
        this.ids = ids;
        this.orgId = orgId;
    }

    public ArrayList<Long> getIds() {
        return this.ids;
    }

    public long getOrgId() {
        return this.orgId;
    }

    public void setIds(ArrayList<Long> ids) {
        this.ids = ids;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }
}

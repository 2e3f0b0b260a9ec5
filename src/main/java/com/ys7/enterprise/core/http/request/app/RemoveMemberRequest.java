/*
 * Request body carrying one company id and a list of long ids, exposed through plain getters and
 * setters that do no validation.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.List;

public class RemoveMemberRequest extends BaseRequest {

    private long companyId;
    /**
     * Null until set.
     */
    private List<Long> ids;

    public long getCompanyId() {
        return companyId;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}

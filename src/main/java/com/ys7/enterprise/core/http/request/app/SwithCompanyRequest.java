/*
 * Request body carrying a company id, a separate id, a corp id string and a client version string;
 * all four are plain fields with direct accessors.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class SwithCompanyRequest extends BaseRequest {

    private long companyId;
    private String clientVersion;
    private String corpId;
    /**
     * Separate from companyId; both default to 0 when not set.
     */
    private long id;

    public String getClientVersion() {
        return clientVersion;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCorpId() {
        return corpId;
    }

    public long getId() {
        return id;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setId(long id) {
        this.id = id;
    }
}

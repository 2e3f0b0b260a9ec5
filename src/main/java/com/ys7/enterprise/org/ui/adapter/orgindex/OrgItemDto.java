/*
 * Wraps one CompanyBean so the org list can bind it through OrgItemHolder.
 */
package com.ys7.enterprise.org.ui.adapter.orgindex;

import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class OrgItemDto extends YsBaseDto<CompanyBean> {
    public OrgItemDto(CompanyBean data) {
        super(data);
    }
}

/*
 * Wraps one CompanyBean so the org index list can bind it through OrgCurrentItemHolder.
 */
package com.ys7.enterprise.org.ui.adapter.orgindex;

import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class OrgCurrentItemDto extends YsBaseDto<CompanyBean> {
    public OrgCurrentItemDto(CompanyBean data) {
        super(data);
    }
}

/*
 * Wraps one CompanyBean as a list DTO so the company row holder can bind it through getData.
 */
package com.ys7.enterprise.org.ui.adapter.other;

import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class OtherCompanyMsgItemDTO extends YsBaseDto<CompanyBean> {
    public OtherCompanyMsgItemDTO(CompanyBean data) {
        super(data);
    }
}

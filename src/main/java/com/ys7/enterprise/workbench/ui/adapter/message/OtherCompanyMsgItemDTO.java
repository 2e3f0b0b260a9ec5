package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;
import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Wraps one other company's message count for an OtherCompanyMsgItemHolder row.
 */
public class OtherCompanyMsgItemDTO extends YsBaseDto<CompanyMessage> {
    public OtherCompanyMsgItemDTO(CompanyMessage message) {
        super(message);
    }
}

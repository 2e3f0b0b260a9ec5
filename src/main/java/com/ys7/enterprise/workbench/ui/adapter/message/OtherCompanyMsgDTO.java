/*
 * Wraps a MessageCountBean as row data for the other-company message entry; it adds nothing to
 * YsBaseDto except a type of its own.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.MessageCountBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class OtherCompanyMsgDTO extends YsBaseDto<MessageCountBean> {
    public OtherCompanyMsgDTO(MessageCountBean messageCountBean){
        super(messageCountBean);
    }
}

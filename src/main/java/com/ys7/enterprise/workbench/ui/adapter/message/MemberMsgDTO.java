/*
 * Wraps a MessageCountBean as the data type that MemberMsgHolder binds; YsBaseDto provides all the
 * storage.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.MessageCountBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class MemberMsgDTO extends YsBaseDto<MessageCountBean> {
    public MemberMsgDTO(MessageCountBean messageCountBean) {
        super(messageCountBean);
    }
}

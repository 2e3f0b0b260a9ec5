package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.MessageCountBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * Wraps a MessageCountBean as the data for a SysMsgHolder row.
 */
public class SysMsgDTO extends YsBaseDto<MessageCountBean> {
    public SysMsgDTO(MessageCountBean messageCountBean) {
        super(messageCountBean);
    }
}

/*
 * Wraps an AppMsgBean in a YsBaseDto by passing it to the base constructor as the row's data.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.AppMsgBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class ApplicationMsgDTO extends YsBaseDto<AppMsgBean> {
    public ApplicationMsgDTO(AppMsgBean data) {
        super(data);
    }
}

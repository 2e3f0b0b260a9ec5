/*
 * Wraps an AppMessage as the data that AppMsgNoPicHolder binds for a text-only row.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.AppMessage;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class AppMsgNolPicDTO extends YsBaseDto<AppMessage> {

    public AppMsgNolPicDTO(AppMessage data) {
        super(data);
    }

}

/*
 * Wraps an AppMessage as the data that AppMsgLargePicHolder binds for a large-picture row.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.AppMessage;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class AppMsgLargePicDTO extends YsBaseDto<AppMessage> {

    public AppMsgLargePicDTO(AppMessage data) {
        super(data);
    }

}

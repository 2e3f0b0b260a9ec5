/*
 * Wraps an AppMessage as the data that AppMsgSmallPicHolder binds for a small-picture row.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.AppMessage;
import com.ys7.enterprise.core.ui.YsBaseDto;

public class AppMsgSmallPicDTO extends YsBaseDto<AppMessage> {
    public AppMsgSmallPicDTO(AppMessage data) {
        super(data);
    }
}

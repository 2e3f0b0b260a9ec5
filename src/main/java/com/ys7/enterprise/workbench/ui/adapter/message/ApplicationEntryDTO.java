package com.ys7.enterprise.workbench.ui.adapter.message;

import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsBaseDto;

/**
 * The "enter the app" row closing an app's message list; the app comes from the screen.
 */
public class ApplicationEntryDTO extends YsBaseDto<AppDataBean> {
    public ApplicationEntryDTO(AppDataBean data) {
        super(data);
    }
}

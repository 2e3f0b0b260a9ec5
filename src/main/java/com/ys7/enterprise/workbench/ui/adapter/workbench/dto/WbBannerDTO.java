/*
 * Carries the banner bean as the row's data; WbBannerHolder accepts a missing bean or list and
 * then shows a default page.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbBannerBean;

/**
 * Workbench row 0: the banner pages.
 */
public class WbBannerDTO extends YsBaseDto<WbBannerBean> {
    public WbBannerDTO(WbBannerBean data) {
        super(data);
    }
}

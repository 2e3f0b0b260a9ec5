/*
 * Wraps the cell list of one app row; WbItemsHolder always draws four cells and fills only as many
 * as the list holds.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbItemsBean;

import java.util.List;

/**
 * Workbench row of up to four apps.
 */
public class WbItemsDTO extends YsBaseDto<List<WbItemsBean>> {
    public WbItemsDTO(List<WbItemsBean> data) {
        super(data);
    }
}

/*
 * Wraps one AppDataBean so an app row can hold a list of cells; WbItemsHolder reads each through
 * getAppData.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.core.http.response.workbench.AppDataBean;

/**
 * One app cell of a workbench row.
 */
public class WbItemsBean {
    private final AppDataBean appData;

    public WbItemsBean(AppDataBean appData) {
        this.appData = appData;
    }

    public AppDataBean getAppData() {
        return appData;
    }
}

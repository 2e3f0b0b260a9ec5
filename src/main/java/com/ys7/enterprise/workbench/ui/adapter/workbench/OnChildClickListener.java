package com.ys7.enterprise.workbench.ui.adapter.workbench;

import com.ys7.enterprise.core.http.response.workbench.AppDataBean;

/**
 * A screen that opens an app when one of its rows is tapped.
 */
public interface OnChildClickListener {
    void onChildClick(AppDataBean appDataBean);
}

package com.ys7.enterprise.workbench.ui.adapter.workbench;

import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;

/**
 * A screen told when another company's message row is tapped.
 */
public interface OnCompanyMsgChildClickListener {
    void onCompanyMsgChildClick(CompanyMessage msg);
}

/*
 * Callback that hands a single CompanyMessage to whoever reacts to a click on it.
 */
package com.ys7.enterprise.org.ui.adapter.other;

import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;

public interface OnCompanyMsgChildClickListener {
    void onChildClick(CompanyMessage companyMessage);
}

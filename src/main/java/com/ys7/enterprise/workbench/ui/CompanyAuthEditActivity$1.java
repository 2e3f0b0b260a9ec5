package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.workbench.utils.SoftKeyboardUtil;

/**
 * Tap on the company type row: opens the company type picker.
 */
class CompanyAuthEditActivity$1 implements View.OnClickListener {
    final CompanyAuthEditActivity this$0;

    CompanyAuthEditActivity$1(CompanyAuthEditActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        SoftKeyboardUtil.hideSoftKeyboard(this$0);
        this$0.companyTypePicker.show();
    }
}

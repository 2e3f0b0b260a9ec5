package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.workbench.utils.SoftKeyboardUtil;

/**
 * Tap on the card type row: opens the card type picker.
 */
class CompanyAuthEditActivity$2 implements View.OnClickListener {
    final CompanyAuthEditActivity this$0;

    CompanyAuthEditActivity$2(CompanyAuthEditActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        SoftKeyboardUtil.hideSoftKeyboard(this$0);
        this$0.cardTypePicker.show();
    }
}

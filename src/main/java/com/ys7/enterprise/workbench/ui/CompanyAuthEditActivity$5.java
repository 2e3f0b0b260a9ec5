/*
 * Fills in the custom layout of the company type picker: a fixed title plus confirm and cancel
 * buttons.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.ys7.enterprise.workbench.R;

/**
 * Wires the company type picker's layout: its title, confirm (CompanyAuthEditActivity$5$2) and
 * cancel.
 */
class CompanyAuthEditActivity$5 implements CustomListener {
    final CompanyAuthEditActivity this$0;

    CompanyAuthEditActivity$5(CompanyAuthEditActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void customLayout(View v) {
        ((TextView) v.findViewById(R.id.tvTitle)).setText(R.string.ys_company_type);
        // The confirm listener gets this listener, not the activity, and reaches the activity and
        // picker through this$0.
        v.findViewById(R.id.tvComfirm).setOnClickListener(new CompanyAuthEditActivity$5$2(this));
        v.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the picker, so the earlier company type choice stays as it
                // was.
                this$0.companyTypePicker.dismiss();
            }
        });
    }
}

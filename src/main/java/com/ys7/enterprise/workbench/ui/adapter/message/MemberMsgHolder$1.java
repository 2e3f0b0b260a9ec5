package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.util.CompanyData;

/**
 * Tap on the member message row: opens the join requests of the current company.
 */
class MemberMsgHolder$1 implements View.OnClickListener {
    final MemberMsgHolder holder;

    MemberMsgHolder$1(MemberMsgHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/workbench/AuditListActivity")
                .withLong("EXTRA_COMPANY_ID", CompanyData.get().companyId).navigation();
    }
}

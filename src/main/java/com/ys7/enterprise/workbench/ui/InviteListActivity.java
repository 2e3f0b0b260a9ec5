/*
 * Reuses the list screen of AuditListActivity but fills it from the invitation API. It gives the
 * screen its own row holder, title and load step; AuditListActivity turns the results into rows.
 */
package com.ys7.enterprise.workbench.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.InviteListRequest;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageListResponse;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.message.InviteHolder;

/**
 * The invitations the user has received, each with accept (InviteHolder).
 */
@Route(path = "/workbench/InviteListActivity")
public class InviteListActivity extends AuditListActivity {

    @Override
    Class<? extends YsRvBaseHolder> holderClass() {
        // Each row is built by InviteHolder instead of the join-request holder used by the parent
        // screen.
        return InviteHolder.class;
    }

    @Override
    int titleRes() {
        // The title uses the same system-message string that SysMsgHolder shows on the entry row
        // that leads here.
        return R.string.ys_workbench_message_system_txt;
    }

    @Override
    void load() {
        // The waiting dialog is shown before the request starts.
        showWaitingDialog(null);
        InviteListRequest request = new InviteListRequest();
        // Only page 1 is fetched, with a page size of 100, so invitations past the first 100 are
        // never requested.
        request.setPageNo(1);
        request.setPageSize(100);
        CompanyApi.getInviteList(request, new YsCallback<InviteMessageListResponse>() {
            @Override
            public void onNext(InviteMessageListResponse response) {
                // The response and its data list go to AuditListActivity.show.
                show(response, response.data);
            }

            @Override
            public void onError(Throwable e) {
                // The callback's default error handling runs first, then failed lets the list
                // screen react to the error.
                super.onError(e);
                failed(e);
            }
        });
    }
}

/*
 * Binds the card in one of two modes, chosen by whether the bean has an invitation. With none, it
 * shows the no-company tip, hides Ignore and routes Join to the create-company screen. With one,
 * it fills the tip from the inviter's mobile, the company and the organisation, and both buttons
 * post on the default EventBus for whatever subscribers are registered.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.WorkbenchMessageEvent;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbCardDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * The invitation card: accepting posts WorkbenchMessageEvent type 1, ignoring type 0 (the
 * workbench then marks it read). Without an invitation it offers to create a company.
 */
public class WbCardHolder extends YsRvBaseHolder<WbCardDTO> {

    @BindView(R2.id.tvInviteTip)
    TextView tvInviteTip;
    @BindView(R2.id.btnJoin)
    Button btnJoin;
    @BindView(R2.id.btnIgnore)
    Button btnIgnore;

    public WbCardHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbCardDTO dto) {
        // Final, so the click handlers below capture the invitation bound now.
        final InviteMessageBean invite = dto.getData().getInviteMessage();
        if (invite == null) {
            tvInviteTip.setText(R.string.ys_workbench_no_company_tip);
            btnJoin.setText(R.string.gd_create_family);
            // Each mode sets the text, visibility and handlers it needs, because a recycled holder
            // may come from the other mode; this GONE is undone by the VISIBLE further down.
            btnIgnore.setVisibility(View.GONE);
            btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ARouter navigates by route path, so this string must match the route
                    // registered for the create-company screen.
                    ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation();
                }
            });
            return;
        }
        // The format takes three arguments in this order: inviter mobile, company name,
        // organisation name.
        tvInviteTip.setText(String.format(context.getString(R.string.ys_workbench_message_invite_format),
                invite.inviteMobile, invite.companyName, invite.orgName));
        btnJoin.setText(R.string.ys_workbench_message_invite_accept);
        btnIgnore.setVisibility(View.VISIBLE);
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new WorkbenchMessageEvent(1, invite));
            }
        });
        btnIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new WorkbenchMessageEvent(0, invite));
            }
        });
    }
}

/*
 * Binds the system message row from a MessageCountBean: the unread invitation count, then the time
 * and text of the latest invitation. All rows open the same invitation list, so the tap handler is
 * set once, in the constructor.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

/**
 * Entry row for system messages (the invitations to the user): the count of unread ones and the
 * latest invitation. Tapping it opens the invitation list.
 */
public class SysMsgHolder extends YsRvBaseHolder<SysMsgDTO> {

    @BindView(R2.id.ivIcon)
    ImageView ivIcon;
    @BindView(R2.id.tvMsgType)
    TextView tvMsgType;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.tvCount)
    TextView tvCount;

    public SysMsgHolder(View itemView, Context context) {
        super(itemView, context);
        // The target page does not depend on the bound data, so this listener stays valid when the
        // holder is recycled.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/workbench/InviteListActivity").navigation();
            }
        });
    }

    @Override
    public void setData(SysMsgDTO dto) {
        ivIcon.setImageResource(R.drawable.ys_workbench_icon_msg_system);
        tvMsgType.setText(R.string.ys_workbench_message_system_txt);
        // inviteMsgCount controls the badge. At 0 the badge is INVISIBLE, which keeps its space.
        int count = dto.getData().inviteMsgCount;
        tvCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
        // Counts above 99 are capped, so 120 shows as "99+".
        tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
        // sysMsgLastOneByInvite is null when there is no invitation to preview.
        InviteMessageBean last = dto.getData().sysMsgLastOneByInvite;
        if (last != null) {
            // createDateL goes to DateTimeUtil.getTimelineTxt, which gives the time text for the
            // row.
            tvTime.setText(DateTimeUtil.getTimelineTxt(last.createDateL));
            // The format gets three values in order: the inviter's mobile, the company name and
            // the org name.
            tvTip.setText(String.format(context.getString(R.string.ys_workbench_message_invite_format),
                    last.inviteMobile, last.companyName, last.orgName));
        } else {
            // Both texts are cleared so a recycled row does not keep another bind's invitation
            // preview.
            tvTime.setText("");
            tvTip.setText("");
        }
    }
}

/*
 * Binds the member message summary row. It shows a fixed icon and title, a count badge from
 * inviteAuditMsgCount, and the latest invitation audit as a time plus a description. Row clicks go
 * to MemberMsgHolder$1, which the constructor attaches.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

public class MemberMsgHolder extends YsRvBaseHolder<MemberMsgDTO> {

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

    public MemberMsgHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new MemberMsgHolder$1(this));
    }

    @Override
    public void setData(MemberMsgDTO dto) {
        // The icon and title are constant for this row type, whatever the data.
        Glide.with(context).load(R.drawable.ys_workbench_icon_msg_member).into(ivIcon);
        tvMsgType.setText(R.string.gd_workbench_message_company_inform_txt);
        //消息数量
        if (dto.getData() == null || dto.getData().inviteAuditMsgCount == 0) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            int count = dto.getData().inviteAuditMsgCount;
            if (count > 99) {
                tvCount.setText("99+");
            } else {
                tvCount.setText("" + count);
            }
            tvCount.setVisibility(View.VISIBLE);
        }
        //消息
        if (dto.getData() != null && dto.getData().memberMsgLastByInvite != null) {
            tvTime.setText(DateTimeUtil.getTimelineTxt(dto.getData().memberMsgLastByInvite.createDateL));
            // Uses the same audit description format as AuditHolder, with the same four arguments
            // in the same order.
            tvTip.setText(String.format(context.getResources().getString(R.string.ys_workbench_message_audit_accept_format),
                    dto.getData().memberMsgLastByInvite.userName,
                    dto.getData().memberMsgLastByInvite.mobile,
                    dto.getData().memberMsgLastByInvite.companyName,
                    dto.getData().memberMsgLastByInvite.orgName));
        } else {
            tvTime.setText("");
            tvTip.setText("");
        }
        tvTime.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
    }
}

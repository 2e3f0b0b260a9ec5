/*
 * Binds one CompanyMessage to a message row: the company's logo, its name in the title slot and
 * its count badge. The row's time and tip views stay hidden. The tap handler is set again on every
 * bind and casts the holder's context to OnCompanyMsgChildClickListener.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.workbench.OnCompanyMsgChildClickListener;

/**
 * Row of one other company: logo, name and unread count. Tapping it tells the screen, which must
 * be an OnCompanyMsgChildClickListener.
 */
public class OtherCompanyMsgItemHolder extends YsRvBaseHolder<OtherCompanyMsgItemDTO> {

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

    public OtherCompanyMsgItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(OtherCompanyMsgItemDTO dto) {
        // The message is final so the click listener sends this row's company.
        final CompanyMessage message = dto.getData();
        Glide.with(context).load(message.logoUrl).placeholder(R.drawable.ys_org_img_company_avatar)
                .error(R.drawable.ys_org_img_company_avatar).into(ivIcon);
        tvMsgType.setText(message.businessEntity);
        // A count of 0 makes the badge INVISIBLE rather than GONE, so it still takes up its space
        // and the row layout does not move.
        tvCount.setVisibility(message.count == 0 ? View.INVISIBLE : View.VISIBLE);
        // Counts above 99 are capped: 150 shows as "99+", while 99 shows as "99".
        tvCount.setText(message.count > 99 ? "99+" : String.valueOf(message.count));
        // These views are hidden on every bind because the row has no time or preview text for
        // another company.
        tvTime.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
        // The listener is replaced on each bind, so a recycled row reports its current company.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnCompanyMsgChildClickListener) context).onCompanyMsgChildClick(message);
            }
        });
    }
}

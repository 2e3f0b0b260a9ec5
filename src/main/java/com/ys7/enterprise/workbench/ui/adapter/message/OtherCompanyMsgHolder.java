package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

/**
 * Entry row for other companies' messages; it shows only a badge with companyListCount, never a
 * time or tip.
 */
public class OtherCompanyMsgHolder extends YsRvBaseHolder<OtherCompanyMsgDTO> {

    @BindView(R2.id.ivIcon)
    ImageView ivIcon;
    @BindView(R2.id.tvMsgType)
    TextView tvMsgType;
    @BindView(R2.id.llTip)
    LinearLayout llTip;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.tvCount)
    TextView tvCount;

    public OtherCompanyMsgHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new OtherCompanyMsgHolder$1(this));
    }

    @Override
    public void setData(OtherCompanyMsgDTO dto) {
        Glide.with(context).load(R.drawable.ys_workbench_icon_msg_company).into(ivIcon);
        tvMsgType.setText(R.string.gd_workbench_message_other_txt);
        //消息数量
        if (dto.getData() != null && dto.getData().companyListCount == 0) {
            // INVISIBLE keeps the badge's space when the count is 0.
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
        // Capped in the label, e.g. 100 shows "99+".
        int count = dto.getData().companyListCount;
        if (count > 99) {
            tvCount.setText("99+");
        } else {
            tvCount.setText("" + count);
        }
        // Hidden on every bind, since this row has no time or tip to show.
        tvTime.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
    }

}

/*
 * Fills the header card with the name, expiry date, count and avatar from a MtAnalyseHead. A tap
 * on the card opens the record screen through ARouter.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.meeting.R2;

public class HeaderHolder extends YsRvBaseHolder<HeaderDTO> {
    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R2.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R2.id.tvTotal)
    TextView tvTotal;
    @BindView(R2.id.ivCompany)
    ImageViewCircle ivCompany;
    public HeaderHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(HeaderDTO dto) {
        tvCompanyName.setText(dto.getData().name);
        // expireTime goes to the formatter as is, with no seconds-to-milliseconds scaling like the
        // other timestamps in this package get.
        tvExpireTime.setText("到期：" + DateTimeUtil.formatTimeStamp(dto.getData().expireTime, "yyyy-MM-dd"));
        tvTotal.setText("方数：" + dto.getData().count);
        // Glide runs only when an avatar URL is present; otherwise ivCompany keeps whatever image
        // it already shows, which may come from an earlier bind of a recycled holder.
        if(!TextUtils.isEmpty(dto.getData().avatar)){
            Glide.with(context).load(dto.getData().avatar).into(ivCompany);
        }
    }

    @OnClick(R2.id.cvHeader)
    public void onClick() {
        // Navigates by route path only; nothing from the bound dto is passed along.
        ARouter.getInstance().build("/meeting/RecordActivity").navigation();
    }
}

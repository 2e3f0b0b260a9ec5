/*
 * Binds one application message row. setData copies the app id, name, info and free flag into
 * fields and loads the logo. It then chooses between a dot marker (viewMessage) and a numeric
 * badge (tvCount) from the free flag and the count, and shows the last message's time and title.
 * The click listener set in the constructor reads those same fields, so a click uses the data from
 * the latest setData call.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.workbench.R2;

public class ApplicationMsgHolder extends YsRvBaseHolder<ApplicationMsgDTO> {

    /**
     * Written by setData and read by ApplicationMsgHolder$1 on click; until the first setData they
     * hold Java defaults (0 or null).
     */
    long appId;
    String appName;

    AppDataBean appInfo;
    int isFree;

    @BindView(R2.id.tvMsgType)
    TextView tvMsgType;

    @BindView(R2.id.llTip)
    LinearLayout llTip;
    @BindView(R2.id.ivIcon)
    ImageView ivIcon;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.tvCount)
    TextView tvCount;
    @BindView(R2.id.viewMessage)
    View viewMessage;

    public ApplicationMsgHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new ApplicationMsgHolder$1(this));
    }

    @Override
    public void setData(ApplicationMsgDTO dto) {
        // dto.getData() must be non-null, because it is dereferenced here first.
        appId = dto.getData().appId;
        appName = dto.getData().appName;
        appInfo = dto.getData().appInfo;
        isFree = dto.getData().isFree;
        Glide.with(context).load(dto.getData().appLogo).into(ivIcon);
        tvMsgType.setText(appName);
        //消息数量
        if(isFree == 1){
            // Free app (isFree 1): a positive count shows only the dot, any other count hides both
            // indicators, and the number itself stays hidden.
            if (dto.getData() != null && dto.getData().count > 0) {
                viewMessage.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.GONE);
            } else {
                viewMessage.setVisibility(View.GONE);
                tvCount.setVisibility(View.GONE);
            }
        }else {
            // Non-free app: the dot is always hidden, and the numeric badge shows unless the count
            // is exactly 0.
            viewMessage.setVisibility(View.GONE);
            if (dto.getData() != null && dto.getData().count == 0) {
                tvCount.setVisibility(View.GONE);
            } else {
                tvCount.setVisibility(View.VISIBLE);
            }
        }
        // The badge text is set in every case, even when the badge is hidden; counts above 99 are
        // capped, so 150 shows 99+ and 42 shows 42.
        int count = dto.getData().count;
        if (count > 99) {
            tvCount.setText("99+");
        } else {
            tvCount.setText("" + count);
        }
        //消息
        if (dto.getData().appMessage != null) {
            // With no last message both texts are cleared, so a reused holder does not keep the
            // previous row's time and title.
            tvTime.setText(DateTimeUtil.getTimelineTxt(dto.getData().appMessage.msgTime));
            tvTip.setText(dto.getData().appMessage.msgTitle);
        } else {
            tvTime.setText("");
            tvTip.setText("");
        }
        tvTime.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
    }
}

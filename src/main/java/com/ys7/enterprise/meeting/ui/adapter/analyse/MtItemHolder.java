/*
 * Shows one meeting row with start time, end time, title and host, and opens the meeting detail
 * screen for it on tap. setData keeps the dto so that the click handler can pass its MtConference
 * along.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.meeting.R2;

public class MtItemHolder extends YsRvBaseHolder<MtItemDTO> {
    @BindView(R2.id.tvBeginTime)
    TextView tvBeginTime;
    @BindView(R2.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvManager)
    TextView tvManager;
    /**
     * Set by setData and read by onClick, so a click before any bind would find it null.
     */
    private MtItemDTO dto;
    public MtItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtItemDTO dto) {
        this.dto = dto;
        // begin_time and end_time are in seconds; they are scaled to milliseconds and shown as
        // hour:minute.
        tvBeginTime.setText(DateTimeUtil.formatTimeStamp(dto.getData().begin_time * 1000L, "HH:mm"));
        tvEndTime.setText(DateTimeUtil.formatTimeStamp(dto.getData().end_time * 1000L, "HH:mm"));
        tvTitle.setText(dto.getData().title);
        // A conference without an account shows an empty host name.
        tvManager.setText("主持人：" + (dto.getData().account != null ? dto.getData().account.nickname : ""));
    }

    @OnClick(R2.id.cvRoot)
    public void onClick() {
        // The conference goes along as a Parcelable extra, together with an EXTRA_FROM_ANALYSE
        // flag set to true.
        ARouter.getInstance().build("/meeting/MeetingDetailActivity")
                .withParcelable("EXTRA_CONFERENCE", dto.getData())
                .withBoolean("EXTRA_FROM_ANALYSE", true)
                .navigation();
    }
}

/*
 * Binds one conference to a shortcut row that shows its title, date, day label, time span and
 * host, and opens the meeting detail screen when the row is tapped. setData must run before any
 * tap, because the click handler reads the conference that setData stores.
 */
package com.ys7.enterprise.meeting.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.meeting.R2;

public class ShortCutHolder extends YsRvBaseHolder<ShortCutDTO> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvDate)
    TextView tvDate;
    @BindView(R2.id.tvDay)
    TextView tvDay;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvHost)
    TextView tvHost;

    /**
     * Set by setData and read by onClick, so a tap passes on the same conference that the row
     * shows.
     */
    private ShortCutDTO dto;

    public ShortCutHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(ShortCutDTO data) {
        this.dto = data;
        tvTitle.setText(data.getData().title);
        // times are in seconds
        tvDate.setText(DateTimeUtil.formatTimeStamp(data.getData().begin_time*1000L, "MM-dd"));
        // A meeting that begins today is labelled as today; any other day shows the weekday text
        // for that timestamp.
        if(DateTimeUtil.isToday(data.getData().begin_time*1000L)){
            tvDay.setText("今天");
        } else {
            tvDay.setText(DateTimeUtil.getWeekTxt(data.getData().begin_time*1000L));
        }
        tvTime.setText(DateTimeUtil.formatTimeStamp(data.getData().begin_time*1000L, "HH:mm") + " - " + DateTimeUtil.formatTimeStamp(data.getData().end_time*1000L, "HH:mm"));
        // With no account object, the label keeps the host prefix and adds an empty name.
        tvHost.setText("主持人-"+(data.getData().account != null ? data.getData().account.nickname : ""));

    }

    @OnClick(R2.id.clRoot)
    public void onClick() {
        // Passes the conference as a Parcelable extra under EXTRA_CONFERENCE to the detail route.
        ARouter.getInstance()
                .build("/meeting/MeetingDetailActivity")
                .withParcelable("EXTRA_CONFERENCE", dto.getData())
                .navigation();
    }
}

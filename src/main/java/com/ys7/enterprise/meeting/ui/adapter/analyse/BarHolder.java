/*
 * Draws one bar of the chart from a MtCorporationConc whose viewHeight, dateStr and isMax were
 * already filled in by DashboardDTO. It sets the bar height, the count text and the date text, and
 * colours the bar and its count one way for a maximum bar and another way for the rest.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.R2;

public class BarHolder extends YsRvBaseHolder<BarDTO> {
    @BindView(R2.id.tvCount)
    TextView tvCount;
    @BindView(R2.id.tvDate)
    TextView tvDate;
    @BindView(R2.id.viewBar)
    View viewBar;
    public BarHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(BarDTO dto) {
        // viewHeight is already in pixels, scaled by DashboardDTO against an 88dp full height.
        viewBar.getLayoutParams().height = dto.getData().viewHeight;
        // Appending an empty string turns the int into text; passing the int alone would pick the
        // setText overload that takes a resource id.
        tvCount.setText(dto.getData().conc + "");
        tvDate.setText(dto.getData().dateStr);
        // isMax is set for each bar whose conc equals the chart max and is above zero, so several
        // bars can be highlighted at once.
        if(dto.getData().isMax) {
            tvCount.setTextColor(Color.parseColor("#99FF4742"));
            viewBar.setBackgroundColor(Color.parseColor("#99FF4742"));
        } else {
            tvCount.setTextColor(Color.parseColor("#9995DAF2"));
            viewBar.setBackgroundColor(Color.parseColor("#9995DAF2"));
        }
    }
}

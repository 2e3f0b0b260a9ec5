/*
 * Shows one line of text that holds the count from a CountDTO.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.R2;

public class CountHolder extends YsRvBaseHolder<CountDTO> {
    @BindView(R2.id.tvCount)
    TextView tvCount;
    public CountHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(CountDTO dto) {
        // The Integer fills the %d slot of a sentence about today's meetings that have not ended;
        // a null value would print as "null" instead of a number.
        tvCount.setText(String.format("今日共%d场未结束会议", dto.getData()));
    }
}

/*
 * Shows one MtVasConc record as three labelled lines: the begin time and end time as yyyy-MM-dd
 * dates, and the conc value.
 */
package com.ys7.enterprise.meeting.ui.adapter.record;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.response.bean.MtVasConc;

public class RecordItemHolder extends YsRvBaseHolder<RecordItemDTO> {

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;

    public RecordItemHolder(View itemView, Context context) {
        super(itemView, context);
    }


    @Override
    public void setData(RecordItemDTO data) {
        // The time field is multiplied by 1000L, so the product is computed as a long before
        // DateTimeUtil.formatTimeStamp formats it; the end time below is handled the same way.
        tvTime.setText("充值时间："+DateTimeUtil.formatTimeStamp(((MtVasConc) data.getData()).begin_time*1000l, "yyyy-MM-dd"));
        tvCount.setText("方数："+((MtVasConc) data.getData()).conc);
        tvExpireTime.setText("到期："+DateTimeUtil.formatTimeStamp(((MtVasConc) data.getData()).end_time*1000l,"yyyy-MM-dd"));
    }
}

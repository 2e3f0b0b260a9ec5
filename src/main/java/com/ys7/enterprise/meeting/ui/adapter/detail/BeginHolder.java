/*
 * Binds a BeginDTO to a row. setData keeps the DTO and shows its begin_time. A tap opens a date
 * picker and then a time picker, writes the result back into the same MtConference, and redraws
 * the row. The click edits the DTO saved by setData, so setData must have run before a tap.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.meeting.R2;

import java.util.Calendar;

/**
 * Shows the begin time; a tap picks a day and then a time, written to begin_time in seconds.
 */
public class BeginHolder extends YsRvBaseHolder<BeginDTO> {

    @BindView(R2.id.tvBeginTime)
    TextView tvBeginTime;

    private BeginDTO dto;

    public BeginHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(BeginDTO data) {
        dto = data;
        itemView.setEnabled(data.getEditable());
        // begin_time is in seconds, so it is scaled to milliseconds for formatting; a value of 0
        // or less shows the placeholder text instead.
        tvBeginTime.setText(data.getData().begin_time > 0
                ? DateTimeUtil.formatTimeStamp(data.getData().begin_time * 1000L, DateTimeUtil.TIME_FORMAT2)
                : "请选择");
    }

    @OnClick(R2.id.llBegin)
    public void onClick() {
        // The click checks the editable flag itself instead of relying on the disabled item view.
        if (!dto.getEditable()) {
            return;
        }
        final Calendar cal = Calendar.getInstance();
        // Both pickers start at the stored time when there is one, otherwise at the current time.
        if (dto.getData().begin_time > 0) {
            cal.setTimeInMillis(dto.getData().begin_time * 1000L);
        }
        new DatePickerDialog(context, (picker, year, month, day) -> {
            cal.set(year, month, day);
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                // Seconds are zeroed so the stored value falls on a whole minute. Milliseconds are
                // divided by 1000 to give seconds, so 90500 ms becomes 90.
                cal.set(Calendar.SECOND, 0);
                dto.getData().begin_time = cal.getTimeInMillis() / 1000L;
                // Redrawing only this row calls setData again, which shows the new time.
                getAdapter().notifyItemChanged(getAdapterPosition());
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }
}

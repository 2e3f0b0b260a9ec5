/*
 * Binds a meeting's duration row. The text shows the stored seconds as minutes or hours. A tap on
 * an editable row opens a list of six fixed choices, and the picked one is written back to the DTO
 * in seconds before the adapter redraws the row.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.R2;

/**
 * Shows the duration; a tap offers the durations a meeting may last.
 */
public class DurationHolder extends YsRvBaseHolder<DurationDTO> {

    /**
     * Choices are in minutes and are multiplied by 60 both for display and for storing, since the
     * DTO keeps seconds. The dialog lists them in this order, and the click handler maps the
     * tapped index straight back into this array.
     */
    private static final long[] MINUTES = {30, 60, 90, 120, 180, 240};

    @BindView(R2.id.tvDuration)
    TextView tvDuration;

    private DurationDTO dto;

    public DurationHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * For example 5400 seconds gives "1.5小时" and 1800 gives "30分钟".
     */
    static String format(long seconds) {
        // Integer division drops leftover seconds, so 5430 seconds counts as 90 minutes.
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        // Whole hours print without a decimal (120 minutes gives "2"). Other values print as a
        // double: 90 gives "1.5", and 100 gives "1.6666666666666667".
        return (minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.valueOf(minutes / 60.0)) + "小时";
    }

    @Override
    public void setData(DurationDTO data) {
        dto = data;
        // onClick checks the editable flag itself rather than relying on this.
        itemView.setEnabled(data.getEditable());
        tvDuration.setText(format(data.getData().duration));
    }

    @OnClick(R2.id.llDuration)
    public void onClick() {
        if (!dto.getEditable()) {
            return;
        }
        String[] items = new String[MINUTES.length];
        for (int i = 0; i < MINUTES.length; i++) {
            items[i] = format(MINUTES[i] * 60);
        }
        new AlertDialog.Builder(context)
                .setTitle("会议时长")
                .setItems(items, (dialog, which) -> {
                    // which is the tapped index. Picking the third item (90 minutes) stores 5400.
                    dto.setDuration(MINUTES[which] * 60);
                    // Redraws the row through setData, which formats the new duration.
                    getAdapter().notifyItemChanged(getAdapterPosition());
                })
                .show();
    }
}

/*
 * Shows a header row whose single text view displays the wrapped string exactly as given, with no
 * formatting of its own.
 */
package com.ys7.enterprise.meeting.ui.adapter.li;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.R2;

public class ListDateHolder extends YsRvBaseHolder<ListDateDTO> {

    @BindView(R2.id.tvDate)
    TextView tvDate;

    public ListDateHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(ListDateDTO data) {
        tvDate.setText(data.getData());
    }
}

/*
 * Rebuilds a device-type row on every bind. It clears the row view, then adds four centred,
 * equal-weight text cells, and fills and wires only those with a matching list entry. Entries past
 * the fourth are not drawn, and empty cells get neither text nor click handler.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys7.enterprise.core.http.response.workbench.DeviceType;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.ParentDTO;

/**
 * Lays a row's device types out in four equal cells of the row layout; tapping a type tells the
 * row's listener.
 */
public class ParentHolder extends YsRvBaseHolder<ParentDTO> {

    private static final int COLUMNS = 4;

    public ParentHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(final ParentDTO dto) {
        // The holder's root view is the row itself; it must be a ViewGroup, and the LinearLayout
        // params below expect a LinearLayout.
        ViewGroup row = (ViewGroup) itemView;
        // Clearing first keeps cells from piling up when a recycled holder is bound again.
        row.removeAllViews();
        int padding = ViewUtil.dp2px(context, 16);
        for (int i = 0; i < COLUMNS; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            // Width 0 with weight 1 splits the row evenly, so a row with one type still keeps that
            // type a quarter wide.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (i < dto.getData().size()) {
                final DeviceType type = dto.getData().get(i);
                cell.setText(type.name);
                cell.setTextColor(context.getResources().getColor(R.color.ys_c2));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read from the bound dto at tap time, so it must be
                        // non-null by then.
                        dto.getListener().onSelect(type);
                    }
                });
            }
        }
    }
}

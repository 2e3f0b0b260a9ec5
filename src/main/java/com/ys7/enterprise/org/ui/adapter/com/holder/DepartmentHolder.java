/*
 * Binds a sub-department row and turns taps on it into callbacks on the hosting context. The
 * constructor sets the click listeners once, and they read the dto field at click time, so they
 * act on the department last bound to this recycled view.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.OrgTreeClickListener;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;

/**
 * Row of a sub-department: a tap opens its level, a long press its edit (the context must
 * implement OrgTreeClickListener).
 */
public class DepartmentHolder extends YsRvBaseHolder<DepartmentDTO> {

    @BindView(R2.id.tvOrgName)
    TextView tvOrgName;

    private DepartmentDTO dto;

    public DepartmentHolder(View itemView, final Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrgTreeClickListener) context).onDepartmentClick(dto.getData());
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ((OrgTreeClickListener) context).onDepartmentLongClick(dto.getData());
                // Returning true consumes the long press, so a plain click does not follow it.
                return true;
            }
        });
    }

    @Override
    public void setData(DepartmentDTO data) {
        // Must be set on every bind because the listeners set in the constructor read this field
        // when they fire.
        dto = data;
        tvOrgName.setText(data.getData().getData().name);
    }
}

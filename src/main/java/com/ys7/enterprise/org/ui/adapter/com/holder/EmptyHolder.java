/*
 * Binds the row shown when a department has neither sub-departments nor members.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.dto.EmptyDTO;

/**
 * Row telling a department has neither sub-departments nor members.
 */
public class EmptyHolder extends YsRvBaseHolder<EmptyDTO> {

    @BindView(R2.id.tvEmpty)
    TextView tvEmpty;

    public EmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(EmptyDTO data) {
        // The text is fixed here, and it is the same resource the presenter uses for its
        // empty-members row; the EmptyDTO's data is never read.
        tvEmpty.setText(R.string.ys_org_item_member_empty_txt);
    }
}

/*
 * Binds a section title row of the member management list by putting the DTO's string into its
 * single text view. It has no click handling.
 */
package com.ys7.enterprise.meeting.ui.adapter.manage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.R2;

public class ManageSectionHolder extends YsRvBaseHolder<ManageSectionDTO> {

    @BindView(R2.id.tvSection)
    TextView tvSection;

    public ManageSectionHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(ManageSectionDTO data) {
        tvSection.setText(data.getData());
    }
}

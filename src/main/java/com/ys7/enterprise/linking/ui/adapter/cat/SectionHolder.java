/*
 * Shows a section's title string in the tvSection text view of a recycler row; ButterKnife binds
 * tvSection from R2.id.tvSection once the holder is created.
 */
package com.ys7.enterprise.linking.ui.adapter.cat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.linking.R2;

public class SectionHolder extends YsRvBaseHolder<SectionDTO> {

    @BindView(R2.id.tvSection)
    TextView tvSection;

    public SectionHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(SectionDTO data) {
        tvSection.setText(data.getData());
    }
}

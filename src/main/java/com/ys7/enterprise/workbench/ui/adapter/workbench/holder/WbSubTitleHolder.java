/*
 * Binds a category title row by copying the bean's title into tvSubTitle; each bind overwrites the
 * text, so no clearing is needed.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbSubTitleDTO;

/**
 * Shows an app category's name.
 */
public class WbSubTitleHolder extends YsRvBaseHolder<WbSubTitleDTO> {

    @BindView(R2.id.tvSubTitle)
    TextView tvSubTitle;

    public WbSubTitleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbSubTitleDTO dto) {
        // Requires a non-null bean; a null title shows as empty text.
        tvSubTitle.setText(dto.getData().getTitle());
    }
}

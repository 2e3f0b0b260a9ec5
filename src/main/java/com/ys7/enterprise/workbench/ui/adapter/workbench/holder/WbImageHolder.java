/*
 * A picture row whose look comes wholly from its layout, so setData ignores its dto, which carries
 * no data, and does nothing.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbImageDTO;

/**
 * A picture row; its layout is all it shows.
 */
public class WbImageHolder extends YsRvBaseHolder<WbImageDTO> {

    public WbImageHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbImageDTO dto) {
    }
}

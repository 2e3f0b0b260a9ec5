package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.ui.adapter.com.dto.DividerDTO;

/**
 * Divider row between the departments and the members; its layout is all it shows.
 */
public class DividerHolder extends YsRvBaseHolder<DividerDTO> {

    public DividerHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(DividerDTO data) {
    }
}

/*
 * Binds the wide divider row of the department lists; it holds no state and takes nothing from its
 * DTO.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.ui.adapter.com.dto.BigDividerDTO;

/**
 * Wide divider row; its layout is all it shows.
 */
public class BigDividerHolder extends YsRvBaseHolder<BigDividerDTO> {

    public BigDividerHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Nothing to bind, so a recycled view is shown as it is.
     */
    @Override
    public void setData(BigDividerDTO data) {
    }
}

/*
 * Binds the heading above the departments; it keeps no state.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;

/**
 * Heading row of the departments; its layout holds the text.
 */
public class DepartmentTitleHolder extends YsRvBaseHolder<DepartmentTitleDTO> {

    public DepartmentTitleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Nothing to bind, because the layout already holds the heading text.
     */
    @Override
    public void setData(DepartmentTitleDTO data) {
    }
}

/*
 * Holds the view for the empty row. setData does nothing, so the layout shows its own content
 * unchanged whatever it is given.
 */
package com.ys7.enterprise.meeting.ui.adapter.home;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;

public class HomeEmptyHolder extends YsRvBaseHolder<HomeEmptyDTO> {

    public HomeEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(HomeEmptyDTO data) {

    }
}

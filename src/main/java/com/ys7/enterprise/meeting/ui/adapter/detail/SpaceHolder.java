/*
 * Holds a row containing only a Space view; setData ignores its model because the row has nothing
 * to show.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.content.Context;
import android.view.View;
import android.widget.Space;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.R2;

public class SpaceHolder extends YsRvBaseHolder<SpaceDTO> {

    @BindView(R2.id.space)
    Space space;

    public SpaceHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Nothing to refresh on rebind.
     */
    @Override
    public void setData(SpaceDTO data) {

    }
}

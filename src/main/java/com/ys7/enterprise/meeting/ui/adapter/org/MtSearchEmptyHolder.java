/*
 * Holder for the empty search result row. Its view is shown as inflated, and setData binds
 * nothing, so the data object is ignored.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;

public class MtSearchEmptyHolder extends YsRvBaseHolder<MtSearchEmptyDTO> {

    public MtSearchEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtSearchEmptyDTO data) {

    }
}

/*
 * Holder for a placeholder row; setData shows nothing because EmptyDTO carries no data.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;

public class EmptyHolder extends YsRvBaseHolder<EmptyDTO> {
    public EmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(EmptyDTO dto) {

    }
}

/*
 * Holder paired with RecordTipDTO; setData reads nothing from it, so the row keeps its layout as
 * inflated.
 */
package com.ys7.enterprise.meeting.ui.adapter.record;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;

public class RecordTipHolder extends YsRvBaseHolder<RecordTipDTO> {

    public RecordTipHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(RecordTipDTO data) {

    }
}

package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberTitleDTO;

/**
 * Heading row of the members; its layout holds the text.
 */
public class MemberTitleHolder extends YsRvBaseHolder<MemberTitleDTO> {

    public MemberTitleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MemberTitleDTO data) {
    }
}

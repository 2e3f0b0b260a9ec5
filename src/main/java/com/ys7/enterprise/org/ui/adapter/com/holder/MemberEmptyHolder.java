/*
 * Binds the row that says a department has no members, using the text the DTO names.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberEmptyDTO;

/**
 * Row telling a department has no members, in the text the DTO names.
 */
public class MemberEmptyHolder extends YsRvBaseHolder<MemberEmptyDTO> {

    @BindView(R2.id.tvEmpty)
    TextView tvEmpty;

    public MemberEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MemberEmptyDTO data) {
        // The DTO carries a string resource id, which ChooseMemberPresenter sets to the
        // empty-members message; setText looks the text up.
        tvEmpty.setText(data.getData());
    }
}

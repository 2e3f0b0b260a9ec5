/*
 * Binds the row that says a department has no sub-departments, using whatever text the DTO names.
 */
package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentEmptyDTO;

/**
 * Row telling a department has no sub-departments, in the text the DTO names.
 */
public class DepartmentEmptyHolder extends YsRvBaseHolder<DepartmentEmptyDTO> {

    @BindView(R2.id.tvEmpty)
    TextView tvEmpty;

    public DepartmentEmptyHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(DepartmentEmptyDTO data) {
        // The DTO carries a string resource id, which ChooseMemberPresenter sets to the empty
        // sub-departments message; setText looks the text up.
        tvEmpty.setText(data.getData());
    }
}

package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentDTO;

/**
 * Department row of the choice screens: its selector when it can be chosen and, on screens that
 * open departments (the context is an OnExpandListener), the way into its sub-departments. A click
 * on the row chooses it (OnSelectListener) or, when it cannot be chosen, opens it.
 */
public class ChooseDepartmentHolder extends YsRvBaseHolder<DepartmentDTO> {

    public interface OnSelectListener {
        void onDepartmentSelect(TreeNode node);
    }

    public interface OnExpandListener {
        void onDepartmentExpand(TreeNode node);
    }

    @BindView(R2.id.ivSelector)
    YsTextView ivSelector;
    @BindView(R2.id.tvOrgName)
    TextView tvOrgName;
    @BindView(R2.id.tvExpand)
    TextView tvExpand;

    private DepartmentDTO dto;

    public ChooseDepartmentHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(DepartmentDTO data) {
        dto = data;
        tvOrgName.setText(data.getData().getData().name);
        ChooseMemberHolder.showSelector(ivSelector, data.selectable, data.selected);
        tvExpand.setVisibility(context instanceof OnExpandListener ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.llContent, R2.id.tvExpand})
    public void onClick(View v) {
        if (v.getId() == R.id.llContent && dto.selectable) {
            ((OnSelectListener) context).onDepartmentSelect(dto.getData());
        } else if (context instanceof OnExpandListener) {
            ((OnExpandListener) context).onDepartmentExpand(dto.getData());
        }
    }
}

package com.ys7.enterprise.org.ui.adapter.com.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;
import com.ys7.enterprise.org.ui.adapter.com.dto.ComPathDTO;

/**
 * Path row of the choice screens: the departments from the top down to the one shown (nodes
 * without a department are left out). A click goes up one level through the screen (the context,
 * a ChooseDepartmentHolder.OnExpandListener).
 */
public class ChoosePathHolder extends YsRvBaseHolder<ComPathDTO> {

    @BindView(R2.id.tvPath)
    TextView tvPath;

    private TreeNode node;

    public ChoosePathHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(ComPathDTO data) {
        node = data.getData();
        String path = "";
        for (TreeNode n = node; n != null && n.getData() != null; n = n.getParent()) {
            path = n.getData().name + (path.isEmpty() ? "" : " › " + path);
        }
        tvPath.setText("‹ " + path);
    }

    @OnClick(R2.id.tvPath)
    public void onClick() {
        ((ChooseDepartmentHolder.OnExpandListener) context).onDepartmentExpand(node.getParent());
    }
}

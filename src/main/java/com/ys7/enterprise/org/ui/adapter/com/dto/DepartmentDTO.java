package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;

/**
 * Row of one sub-department in a department list.
 */
public class DepartmentDTO extends YsBaseDto<TreeNode> {
    /** In the choice screens: whether the row can be chosen, and whether it is. */
    public boolean selectable;
    public boolean selected;

    public DepartmentDTO(TreeNode data) {
        super(data);
    }
}

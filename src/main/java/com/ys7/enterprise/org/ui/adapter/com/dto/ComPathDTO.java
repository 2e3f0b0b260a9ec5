package com.ys7.enterprise.org.ui.adapter.com.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;

/**
 * Path row of a department list: the department shown, whose way up to the company root is drawn.
 */
public class ComPathDTO extends YsBaseDto<TreeNode> {
    public ComPathDTO(TreeNode data) {
        super(data);
    }
}

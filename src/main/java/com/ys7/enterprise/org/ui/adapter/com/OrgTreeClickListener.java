package com.ys7.enterprise.org.ui.adapter.com;

import com.ys7.enterprise.core.http.response.org.OrgMemberBean;

/**
 * Implemented by the screens that show an org tree's rows: the rows' holders hand their taps to
 * the screen (their context).
 */
public interface OrgTreeClickListener {
    /**
     * A department row or a department of the path was tapped.
     */
    void onDepartmentClick(TreeNode node);

    /**
     * A department row was long-pressed (the department's edit).
     */
    void onDepartmentLongClick(TreeNode node);

    void onMemberClick(OrgMemberBean member);
}

/*
 * Implemented by the hosting context to receive a tapped department's tree node.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

public interface MtDepartmentClickListener {
    void onDepartmentClick(MtTreeNode node);
}

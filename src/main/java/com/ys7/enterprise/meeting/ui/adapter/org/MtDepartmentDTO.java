/*
 * Wraps one tree node as the item that a department row holder displays.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class MtDepartmentDTO extends YsBaseDto<MtTreeNode> {

    public MtDepartmentDTO(MtTreeNode data) {
        super(data);
    }
}

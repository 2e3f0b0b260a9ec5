/*
 * Wraps one tree node as the item that a breadcrumb holder displays.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class MtComPathDTO extends YsBaseDto<MtTreeNode> {
    public MtComPathDTO(MtTreeNode data) {
        super(data);
    }
}

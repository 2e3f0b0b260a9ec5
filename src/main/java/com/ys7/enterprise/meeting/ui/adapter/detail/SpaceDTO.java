/*
 * Carries no data (Void); it only gives a spacer row its own model type.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import com.ys7.enterprise.core.ui.YsBaseDto;

public class SpaceDTO extends YsBaseDto<Void> {

    public SpaceDTO(Void data) {
        super(data);
    }
}

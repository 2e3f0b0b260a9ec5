/*
 * Wraps a WbIntelligenceBean as the row's data; WbIntelligenceHolder reads its scenes and draws
 * one name per scene.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.dto;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbIntelligenceBean;

/**
 * Workbench row with the company's intelligence scenes.
 */
public class WbIntelligenceDTO extends YsBaseDto<WbIntelligenceBean> {
    public WbIntelligenceDTO(WbIntelligenceBean data) {
        super(data);
    }
}

/*
 * Holds the scene list for one intelligence row; the reference is stored as given, and
 * WbIntelligenceHolder iterates it directly, so it must be non-null.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.core.http.response.workbench.IntelligenceBean;

import java.util.List;

/**
 * The intelligence scenes shown in one workbench row.
 */
public class WbIntelligenceBean {
    private final List<IntelligenceBean> scenes;

    public WbIntelligenceBean(List<IntelligenceBean> scenes) {
        this.scenes = scenes;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<IntelligenceBean> getScenes() {
        return scenes;
    }
}

package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

/**
 * The name of an app category, shown above its apps.
 */
public class WbSubTitleBean {
    private final String title;

    public WbSubTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

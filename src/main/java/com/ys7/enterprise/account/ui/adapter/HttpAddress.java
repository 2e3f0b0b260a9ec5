package com.ys7.enterprise.account.ui.adapter;

/**
 * One platform address of the switch list; selected marks the one in use.
 */
public class HttpAddress {
    private String url;
    private boolean selected;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

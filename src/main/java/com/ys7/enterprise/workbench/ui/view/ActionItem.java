package com.ys7.enterprise.workbench.ui.view;

/**
 * One option of a popup list: its title.
 */
public class ActionItem {
    public String title;
}

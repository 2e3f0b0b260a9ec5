package com.ys7.enterprise.core.ui;

/**
 * Base of every screen presenter. The view calls start once it is ready for the first load.
 */
public interface YsBasePresenter {

    void start();
}

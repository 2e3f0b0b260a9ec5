package com.ys7.enterprise.videoapp.ui.presenter;

/**
 * Base of the video app's presenters: start runs the presenter's first work.
 */
public interface BasePresenter {

    void start();
}

package com.ys7.enterprise.workbench.ui.presenter;

import com.ys7.enterprise.core.ui.YsBasePresenter;

/**
 * Base of the workbench presenters.
 */
public interface BasePresenter extends YsBasePresenter {
}

package com.ys7.enterprise.workbench.ui.view;

import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * Base of the workbench views; YsBaseActivity and YsBaseFragment supply the dialog and toast calls.
 */
public interface BaseView<T> extends YsBaseView<T> {
}

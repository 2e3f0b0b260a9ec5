package com.ys7.enterprise.core.ui;

/**
 * Base of every screen view. A presenter hands itself over through setPresenter and then drives
 * the waiting dialog, toasts and closing through these calls. YsBaseActivity and YsBaseFragment
 * already implement the dialog and toast calls.
 */
public interface YsBaseView<T> {

    void setPresenter(T presenter);

    void showWaitingDialog();

    void showWaitingDialog(String text);

    void dismissWaitingDialog();

    void showToast(int resId);

    void showToast(String msg);

    void finish();
}

package com.ys7.enterprise.core.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ys7.enterprise.core.ui.statusView.StatusView;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen. onCreate runs preOnCreate, sets the layout from provideLayoutId, registers
 * on EventBus when registerEventBus says so, then calls initView and initData in that order.
 * Subclasses bind their own views (ButterKnife) in initView.
 */
public abstract class YsBaseActivity extends AppCompatActivity {

    /**
     * Set by setStatusView; null before.
     */
    protected StatusView statusView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        preOnCreate();
        super.onCreate(savedInstanceState);
        // preOnCreate may already have finished the screen; then no content is set up.
        if (isFinishing()) {
            return;
        }
        setContentView(provideLayoutId());
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        WaitingDialog.dismissWaitingDialog(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int provideLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Runs before super.onCreate, for window flags and early checks.
     */
    protected void preOnCreate() {
    }

    /**
     * True registers this activity on the default EventBus from onCreate to onDestroy; the
     * subclass must then have at least one @Subscribe method.
     */
    protected boolean registerEventBus() {
        return false;
    }

    /**
     * Wraps the view with this id in a StatusView kept in statusView, for showContentView,
     * showEmptyView and showErrorView.
     */
    protected void setStatusView(int viewId) {
        statusView = StatusView.wrap(findViewById(viewId));
    }

    public void showContentView() {
        statusView.showContentView();
    }

    public void showEmptyView() {
        statusView.showEmptyView();
    }

    public void showErrorView() {
        statusView.showErrorView();
    }

    /**
     * Puts the fragment into the container in place of what is there, and shows it if it was
     * hidden by hideFragment.
     */
    public void showFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .show(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Hides a fragment shown by showFragment; null or not added does nothing.
     */
    public void hideFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fragment)
                    .commitAllowingStateLoss();
        }
    }

    public void showWaitingDialog() {
        showWaitingDialog(null);
    }

    public void showWaitingDialog(String text) {
        showWaitingDialog(text, true);
    }

    public void showWaitingDialog(String text, boolean cancelable) {
        WaitingDialog.showWaitingDialog(this, text, cancelable);
    }

    public void dismissWaitingDialog() {
        WaitingDialog.dismissWaitingDialog(this);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

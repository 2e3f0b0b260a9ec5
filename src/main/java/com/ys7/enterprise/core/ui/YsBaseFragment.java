package com.ys7.enterprise.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ys7.enterprise.core.ui.statusView.StatusView;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every tab and page fragment. The view comes from provideLayoutId; once it exists
 * (getView is set) initView and then initData run. EventBus registration, when registerEventBus
 * says so, lasts from onCreate to onDestroy.
 */
public abstract class YsBaseFragment extends Fragment {

    /**
     * Set by setStatusView; null before.
     */
    protected StatusView statusView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(provideLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int provideLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean registerEventBus() {
        return false;
    }

    /**
     * Wraps the view with this id in a StatusView kept in statusView.
     */
    protected void setStatusView(int viewId) {
        statusView = StatusView.wrap(getView().findViewById(viewId));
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

    public void showWaitingDialog() {
        showWaitingDialog(null);
    }

    /**
     * Shown on the host activity; nothing happens while the fragment is detached.
     */
    public void showWaitingDialog(String text) {
        WaitingDialog.showWaitingDialog(getActivity(), text, true);
    }

    public void dismissWaitingDialog() {
        WaitingDialog.dismissWaitingDialog(getActivity());
    }

    public void showToast(int resId) {
        Context context = getContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    public void showToast(String msg) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}

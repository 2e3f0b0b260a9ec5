/*
 * Binds SettingActivity's swTerminal switch from a root view and routes its clicks, debounced, to
 * the activity's onClick. unbind nulls the field, removes the listener and throws if the binding
 * was already cleared.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.ys7.enterprise.videoapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity activity;
    private View swTerminalView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity activity, View source) {
        this.activity = activity;

        View swTerminal = Utils.findRequiredView(source, R.id.swTerminal, "field 'swTerminal' and method 'onClick'");
        // The view found once is cast to SwitchView for the activity field and is also kept
        // untyped in swTerminalView, so unbind can detach its listener.
        activity.swTerminal = Utils.castView(swTerminal, R.id.swTerminal, "field 'swTerminal'", SwitchView.class);
        this.swTerminalView = swTerminal;
        swTerminal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.swTerminal = null;

        swTerminalView.setOnClickListener(null);
        this.swTerminalView = null;
    }
}

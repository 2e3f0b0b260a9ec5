/*
 * Binds DeviceSdListActivity's recyclerView field from a view tree, by default the window's decor
 * view, failing if the view is missing or of the wrong type. unbind clears the field and the
 * stored target, so it may be called only once.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.setting.R;

public class DeviceSdListActivity_ViewBinding implements Unbinder {
    private DeviceSdListActivity target;

    @UiThread
    public DeviceSdListActivity_ViewBinding(DeviceSdListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceSdListActivity_ViewBinding(DeviceSdListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSdListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

/*
 * Finds flContainer and tabGroupView by id in the given view, or in the activity's decor view when
 * none is passed, and writes them into the activity's fields; findRequiredViewAsType fails when a
 * view is missing or has another type. unbind nulls both fields.
 */
package com.ys7.enterprise.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;
import com.ys7.enterprise.ui.widget.TabGroupView;

public class MainTabActivity_ViewBinding implements Unbinder {

    private MainTabActivity target;

    @UiThread
    public MainTabActivity_ViewBinding(MainTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        target.tabGroupView = Utils.findRequiredViewAsType(source, R.id.tabGroupView, "field 'tabGroupView'", TabGroupView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTabActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.tabGroupView = null;
    }

}

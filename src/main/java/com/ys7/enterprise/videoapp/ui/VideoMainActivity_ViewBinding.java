/*
 * Looks up flContainer and tabGroupView in the activity's view tree, stores them in the activity's
 * fields, and clears them on unbind. The one-argument constructor searches from the window's decor
 * view.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.ui.widget.TabGroupView;

public class VideoMainActivity_ViewBinding implements Unbinder {
    private VideoMainActivity target;

    @UiThread public VideoMainActivity_ViewBinding(VideoMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public VideoMainActivity_ViewBinding(VideoMainActivity target, View source) {
        super();
        this.target = target;
        // This throws if the id is missing or the view has a different type; the description
        // string names the field in that error.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field \'flContainer\'", FrameLayout.class);
        target.tabGroupView = Utils.findRequiredViewAsType(source, R.id.tabGroupView, "field \'tabGroupView\'", TabGroupView.class);
    }

    @Override
    @CallSuper public void unbind() {
        VideoMainActivity target = this.target;
        // A second unbind throws, because the first one nulls target below.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.flContainer = null;
        target.tabGroupView = null;
    }
}

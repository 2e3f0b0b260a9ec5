/*
 * Binds SoftwareInfoActivity's version, name and logo views from a root view, failing with a field
 * description if any view is absent or of the wrong type. There are no click handlers, so unbind
 * only nulls the three fields and throws if it is called a second time.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class SoftwareInfoActivity_ViewBinding implements Unbinder {
    private SoftwareInfoActivity activity;

    @UiThread
    public SoftwareInfoActivity_ViewBinding(SoftwareInfoActivity activity) {
        // Binds against the decor view, so the content layout must be set first.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SoftwareInfoActivity_ViewBinding(SoftwareInfoActivity activity, View source) {
        this.activity = activity;

        activity.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        activity.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        activity.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftwareInfoActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.tvVersion = null;
        target.tvAppName = null;
        target.ivLogo = null;
    }
}

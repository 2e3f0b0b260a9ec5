/*
 * Binds the detail activity's views to its fields and sends both button clicks to its onClick. The
 * constructor looks up each required view by id and assigns it. unbind nulls every field and
 * detaches the listeners, and it may run only once per binding.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.meeting.R;

public class MeetingDetailActivity_ViewBinding implements Unbinder {

    private MeetingDetailActivity activity;

    private View okButtonView;
    private View saveButtonView;

    @UiThread
    public MeetingDetailActivity_ViewBinding(MeetingDetailActivity detailActivity) {
        // With no root given, lookups start from the window's decor view.
        this(detailActivity, detailActivity.getWindow().getDecorView());
    }

    @UiThread
    public MeetingDetailActivity_ViewBinding(final MeetingDetailActivity detailActivity, View view) {
        this.activity = detailActivity;
        detailActivity.titleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
        detailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The view is kept in a field so unbind can later remove its listener.
        View btnOkClick = Utils.findRequiredView(view, R.id.btnOk, "field 'btnOk' and method 'onClick'");
        detailActivity.btnOk = Utils.castView(btnOkClick, R.id.btnOk, "field 'btnOk'", Button.class);
        this.okButtonView = btnOkClick;
        // The debouncing listener forwards to the activity's onClick, which tells the buttons
        // apart by view id.
        btnOkClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                detailActivity.onClick(view);
            }
        });
        View btnSaveClick = Utils.findRequiredView(view, R.id.btnSave, "field 'btnSave' and method 'onClick'");
        detailActivity.btnSave = Utils.castView(btnSaveClick, R.id.btnSave, "field 'btnSave'", Button.class);
        this.saveButtonView = btnSaveClick;
        btnSaveClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                detailActivity.onClick(view);
            }
        });
        detailActivity.llButton = Utils.findRequiredViewAsType(view, R.id.llButton, "field 'llButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingDetailActivity detailActivity = this.activity;
        // Clearing the activity reference first makes a second unbind fall through to the
        // exception.
        if (detailActivity != null) {
            this.activity = null;
            detailActivity.titleBar = null;
            detailActivity.recyclerView = null;
            detailActivity.btnOk = null;
            detailActivity.btnSave = null;
            detailActivity.llButton = null;
            // Removes the listeners so the views no longer hold the closures that refer to the
            // activity.
            this.okButtonView.setOnClickListener(null);
            this.okButtonView = null;
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

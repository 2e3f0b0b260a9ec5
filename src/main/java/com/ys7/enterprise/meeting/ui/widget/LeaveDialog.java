/*
 * Bottom sheet asking whether to end the meeting, leave it, or cancel. The end and leave choices
 * notify the caller's listener and then close the dialog; cancel only closes it. Clicks arrive
 * through ButterKnife after onCreate binds the inflated layout.
 */
package com.ys7.enterprise.meeting.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;

public class LeaveDialog extends Dialog {

    private OnLeaveListener listener;

    public LeaveDialog(@NonNull Context context, OnLeaveListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;
        // Sits at the bottom, full width and content height, with no decor padding; tapping
        // outside does not close it, so a choice or cancel is required.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
    }

    @OnClick({
            R2.id.btnEndMeeting,
            R2.id.btnLeaveMeeting,
            R2.id.btnCancel,
    })
    public void onClick(View view) {
        int id = view.getId();
        // The ids are compared with R values, while the annotation above uses R2 constants as
        // ButterKnife requires in library modules.
        if (id == R.id.btnEndMeeting) {
            listener.onEndMeeting();
            dismiss();
        } else if (id == R.id.btnLeaveMeeting) {
            listener.onLeaveMeeting();
            dismiss();
        } else if (id == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_leave);
        // Binding must come after setContentView so the three buttons exist.
        ButterKnife.bind(this);
    }

    public interface OnLeaveListener {
        void onLeaveMeeting();
        void onEndMeeting();
    }
}

/*
 * Bottom sheet offering two meeting types plus cancel. Clicking a type notifies the caller's
 * listener, then closes the dialog. Buttons come from the layout set in onCreate, and their clicks
 * reach onClick through ButterKnife.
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

public class ChooseMeetingTypeDialog extends Dialog {

    private OnSelectMeetingTypeListener listener;

    public ChooseMeetingTypeDialog(@NonNull Context context, OnSelectMeetingTypeListener listener) {
        super(context, R.style.ysBottomDialog);
        this.listener = listener;
        // Anchors the window to the bottom edge, drops the decor padding and stretches it to full
        // width with content height; outside touches do not dismiss it.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * The annotation takes R2 ids because ButterKnife needs constant values in library modules,
     * while the runtime comparisons use R ids. The listener runs before dismiss.
     */
    @OnClick({
            R2.id.btnTypeInstant,
            R2.id.btnTypeOrder,
            R2.id.btnCancel,
    })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnTypeInstant) {
            listener.onInstantMeeting();
            dismiss();
        } else if (id == R.id.btnTypeOrder) {
            listener.onOrderMeeting();
            dismiss();
        } else if (id == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_meeting_type);
        // Must follow setContentView, because binding looks up the buttons in the inflated layout.
        ButterKnife.bind(this);
    }

    public interface OnSelectMeetingTypeListener {
        void onInstantMeeting();

        void onOrderMeeting();
    }
}

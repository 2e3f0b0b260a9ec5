/*
 * A static map keyed weakly by activity holds the one dialog per activity. showWaitingDialog
 * creates or reuses it, dismissWaitingDialog removes and closes it, and detaching the window also
 * drops the entry, so the next show builds a fresh dialog.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ys7.enterprise.core.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Spinner dialog with an optional text, at most one per activity. Showing it again while it is
 * up only updates the text and the cancelable flag.
 */
public class WaitingDialog extends Dialog {

    private static final Map<Activity, WaitingDialog> DIALOGS = new WeakHashMap<>();

    private final TextView tvText;

    private WaitingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ys_ui_dialog_waiting);
        // A touch outside never closes the dialog; when cancelable, only the back key does.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        tvText = findViewById(R.id.tvWaitingText);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing by value drops whichever activity entry points at this dialog, however the
        // window went away.
        DIALOGS.values().remove(this);
    }

    /**
     * Does nothing for a null or finishing activity.
     */
    public static void showWaitingDialog(Activity activity, String text, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A dialog already mapped to this activity is reused, which keeps it to one spinner per
        // screen.
        WaitingDialog dialog = DIALOGS.get(activity);
        if (dialog == null) {
            dialog = new WaitingDialog(activity);
            DIALOGS.put(activity, dialog);
        }
        dialog.tvText.setText(text);
        // Null or empty text hides the label so only the spinner shows.
        dialog.tvText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        dialog.setCancelable(cancelable);
        // Checking first avoids calling show on a dialog that is already up when only the text
        // changes.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissWaitingDialog(Activity activity) {
        // The entry is removed even when the dialog is not showing, so a later show starts from a
        // new dialog.
        WaitingDialog dialog = DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Builds an EZDialog with a title, a message, a centred feedback link as its custom view, and
 * positive and negative buttons, then forwards each choice to the single OnComfirmListener. show
 * builds a fresh dialog on every call and keeps only the latest one in dialog, which dismiss
 * closes. The listener must be set before the user taps, since none of the handlers checks it for
 * null.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.workbench.R;

/**
 * Asks the user to rate the app: rate it, leave feedback, or neither.
 */
public class AppraiseDialog {

    public interface OnComfirmListener {
        void OnComfirm();

        void onCancel();

        void onFeedback();
    }

    private final Context context;
    private OnComfirmListener listener;
    private EZDialog dialog;

    public AppraiseDialog(Context context) {
        this.context = context;
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        TextView feedback = new TextView(context);
        feedback.setText(R.string.ys_workbench_appraise_feedback);
        feedback.setGravity(Gravity.CENTER);
        // The 24 is in pixels, since setPadding takes pixels.
        feedback.setPadding(0, 24, 0, 0);
        feedback.setTextColor(context.getResources().getColor(R.color.ys_blue));
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link's tap does not close the dialog; closing is left to the listener, for
                // example through dismiss.
                listener.onFeedback();
            }
        });
        dialog = new EZDialog.Builder(context)
                .setTitle(R.string.ys_workbench_appraise_title)
                .setMessage(R.string.ys_workbench_appraise_msg)
                .setView(feedback)
                .setPositiveButton(R.string.ys_workbench_appraise_good, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The positive button reports a wish to rate; what follows is up to the
                        // listener.
                        listener.OnComfirm();
                    }
                })
                .setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public void dismiss() {
        // The check makes dismiss a no-op when show has not yet been called.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

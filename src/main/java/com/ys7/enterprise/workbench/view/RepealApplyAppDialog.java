/*
 * Shows a title-and-message confirmation. Its positive button calls the listener given at
 * construction, and cancel only closes the dialog.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.content.DialogInterface;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.workbench.R;

/**
 * Asks before a pending certification application is withdrawn.
 */
public class RepealApplyAppDialog {

    public interface OnSelectTypeListener {
        void onConfirm();
    }

    private final Context context;
    private final OnSelectTypeListener listener;

    public RepealApplyAppDialog(Context context, OnSelectTypeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        new EZDialog.Builder(context)
                .setTitle(R.string.ys_workbench_repeal_title)
                .setMessage(R.string.ys_workbench_repeal_msg)
                .setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The listener is final and set in the constructor, so every confirm from
                        // every show reaches the same callback. The withdrawal itself is left to
                        // that listener.
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.ys_cancel, null)
                .show();
    }
}

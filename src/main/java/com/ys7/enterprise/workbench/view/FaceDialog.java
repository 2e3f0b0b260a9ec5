/*
 * Shows a dialog that cannot be cancelled and has only a retry button, which calls the listener.
 * The dialog is kept in a field so that dismiss can close it from outside.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.content.DialogInterface;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.workbench.R;

/**
 * Tells that the face photo was not taken up and offers to shoot again.
 */
public class FaceDialog {

    public interface OnComfirmListener {
        void OnComfirm();
    }

    private final Context context;
    private OnComfirmListener listener;
    private EZDialog dialog;

    public FaceDialog(Context context) {
        this.context = context;
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new EZDialog.Builder(context)
                .setTitle(R.string.ys_workbench_face_failed_title)
                .setMessage(R.string.ys_workbench_face_failed_msg)
                .setPositiveButton(R.string.ys_workbench_face_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // This handler does not dismiss the dialog itself. The dismiss method is
                        // there for the caller to close it.
                        listener.OnComfirm();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public void dismiss() {
        // Guards a call made before show, when no dialog has been built yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

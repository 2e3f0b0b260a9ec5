/*
 * The listener is built with the dialog it belongs to, and a tap does nothing but dismiss that
 * dialog.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.ui.widget.EZDialog;

/**
 * Cancel of the switch dialog: closes it without switching.
 */
class OtherMessageEntryActivity$6 implements View.OnClickListener {
    final OtherMessageEntryActivity activity;
    final EZDialog dialog;

    OtherMessageEntryActivity$6(OtherMessageEntryActivity activity, EZDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing else runs here, so the dialog's other controls have no effect.
        dialog.dismiss();
    }
}

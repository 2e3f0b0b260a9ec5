/*
 * Each tap reads the check box's current state with isFontSelected and writes back the opposite
 * one.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.workbench.R;

/**
 * The "don't remind me" box of the switch dialog: each tap flips it.
 */
class OtherMessageEntryActivity$4 implements View.OnClickListener {
    final OtherMessageEntryActivity activity;
    final YsTextView checkBox;

    OtherMessageEntryActivity$4(OtherMessageEntryActivity activity, YsTextView checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        boolean selected = !checkBox.isFontSelected();
        // The new state picks either the checked or the unchecked icon string and goes with it to
        // setFontRes; the activity is needed here to look up those strings.
        checkBox.setFontRes(activity.getString(selected ? R.string.ys_icon_cbx_sel : R.string.ys_icon_cbx_nor), selected);
    }
}

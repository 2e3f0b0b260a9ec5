/*
 * A tap on the retry control calls the held activity's loadMessages directly, on the main thread
 * where Android delivers the click.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

/**
 * Error-view retry: loads the other companies' messages again.
 */
class OtherMessageEntryActivity$2 implements View.OnClickListener {
    final OtherMessageEntryActivity activity;

    OtherMessageEntryActivity$2(OtherMessageEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMessages();
    }
}

package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;

import com.ys7.enterprise.workbench.ui.adapter.workbench.OnChildClickListener;

/**
 * Tap on the "enter the app" row: the screen, an OnChildClickListener, opens its app.
 */
class ApplicationEntryHolder$1 implements View.OnClickListener {
    final ApplicationEntryHolder holder;

    ApplicationEntryHolder$1(ApplicationEntryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((OnChildClickListener) v.getContext()).onChildClick(null);
    }
}

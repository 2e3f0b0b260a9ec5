/*
 * Click handler shared by every tab of a TabGroupView: tapping an unselected tab selects the
 * Fragment held in the view's plain tag, while taps on the already selected tab are ignored.
 */
package com.ys7.enterprise.ui.widget;

import android.view.View;

import androidx.fragment.app.Fragment;

class ItemClickListener implements View.OnClickListener{

    final TabGroupView tabGroupView;

    ItemClickListener(TabGroupView tabGroupView) {
        this.tabGroupView = tabGroupView;
    }

    @Override
    public void onClick(View v) {
        if (!v.isSelected()) {
            tabGroupView.selectTab((Fragment) v.getTag());
        }
    }
}

/*
 * Callback from AddPlatformAddressDialog into the switch screen. It reaches the activity through
 * the enclosing listener, appends a new HttpAddress to the activity's addresses list, and has the
 * adapter redraw.
 */
package com.ys7.enterprise.account.ui;

import com.ys7.enterprise.account.ui.adapter.HttpAddress;
import com.ys7.enterprise.account.ui.widget.AddPlatformAddressDialog;

/**
 * Adds the address typed in AddPlatformAddressDialog to the end of the list, unselected.
 */
class SwitchPlatformToolActivity$1$1 implements AddPlatformAddressDialog.OnAddListener {
    final SwitchPlatformToolActivity$1 listener;

    SwitchPlatformToolActivity$1$1(SwitchPlatformToolActivity$1 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdd(String url) {
        SwitchPlatformToolActivity activity = listener.activity;
        HttpAddress address = new HttpAddress();
        address.setUrl(url);
        activity.addresses.add(address);
        // The same list is handed to the adapter again before notifyDataSetChanged, so the new row
        // appears even if the adapter held a different list.
        activity.adapter.setData(activity.addresses);
        activity.adapter.notifyDataSetChanged();
    }
}

/* Stand-in for the Android-PickerView library, which no registry serves. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the inflated custom layout once, to wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}

/* Stand-in for the Android-PickerView library, which no registry serves. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen positions of the three wheels.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

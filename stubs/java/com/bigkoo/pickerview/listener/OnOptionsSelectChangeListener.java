/* Stand-in for the Android-PickerView library, which no registry serves. */
package com.bigkoo.pickerview.listener;

/**
 * Told each time the selected position changes.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

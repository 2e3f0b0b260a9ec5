package com.ys7.enterprise.message.ui.listener;

/**
 * Told by the message list adapter about taps and selection changes.
 */
public interface OnMessageStatusChangedListener {

    /**
     * @param count the number of selected alarm rows, reported in selection mode
     */
    void onSelectedCountChanged(int count);

    /**
     * An alarm row was tapped outside selection mode.
     */
    void onItemClick(int position);
}

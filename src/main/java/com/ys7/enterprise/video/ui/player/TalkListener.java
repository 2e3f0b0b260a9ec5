package com.ys7.enterprise.video.ui.player;

/**
 * What the portrait talk panel asks of its screen. A screen answers the hold-to-talk button
 * through either onTalkPressed or onSoundChanged.
 */
public interface TalkListener {

    void onStartRecord();

    void onStopRecord();

    void onCapture();

    void onClose();

    /**
     * True while the talk button is held (half duplex); by default handed to onSoundChanged.
     */
    default void onTalkPressed(boolean pressed) {
        onSoundChanged(pressed);
    }

    default void onSoundChanged(boolean open) {
    }
}

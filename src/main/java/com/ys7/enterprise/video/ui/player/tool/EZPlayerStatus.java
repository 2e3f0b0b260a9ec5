package com.ys7.enterprise.video.ui.player.tool;

/**
 * State of a player as the presenters track it from the SDK's messages.
 */
public enum EZPlayerStatus {
    STATUS_PLAYING,
    STATUS_STOPED,
    /** Stopped by onStop while playing, to be resumed by onStart. */
    STATUS_PAUSED
}

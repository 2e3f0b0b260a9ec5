package com.ys7.enterprise.video.ui.playback.listener;

import android.graphics.RectF;

/**
 * What the playback surface asks of the player: whether a stream plays, whether the controls are
 * locked, and the zoom to apply.
 */
public interface PlaybackPlayerManager {

    boolean isPlaying();

    boolean isLocked();

    /**
     * scale 1 shows the whole picture; otherwise current is the part of original to show.
     */
    void applyZoom(float scale, RectF original, RectF current);
}

package com.ys7.enterprise.linking.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one voice prompt at a time.
 */
public class MediaPlayerUtil {

    private MediaPlayer player;

    /**
     * Plays the raw resource once, in place of a prompt still playing.
     */
    public void play(Context context, int rawResId) {
        stop();
        player = MediaPlayer.create(context, rawResId);
        if (player != null) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

/*
 * Plays a raw sound resource once through a MediaPlayer built on the core SDK's context, and
 * releases the player from its own completion or error callback.
 */
package com.ys7.enterprise.core.util;

import android.media.MediaPlayer;

import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * Short sound effects.
 */
public class SoundUtils {

    /**
     * Plays a raw resource once; the player is released when it finishes or fails.
     */
    public static void playSound(int rawResId) {
        MediaPlayer player = MediaPlayer.create(YsCoreSDK.getInstance().getContext(), rawResId);
        // MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
        // plays.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.release();
                // Returning true marks the error as handled, so the completion listener is not
                // also called and release runs only once.
                return true;
            }
        });
        player.start();
    }
}

package com.ys7.enterprise.core.scan.main;

import android.app.Activity;
import android.media.AudioManager;

/**
 * Hands the volume keys to the media stream while the scan screen may sound, and back after.
 */
public class BeepManager {

    private final Activity activity;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void prepare() {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void close() {
        activity.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
    }
}

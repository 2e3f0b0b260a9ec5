package com.ys7.enterprise.linking.scan.main;

import android.app.Activity;
import android.media.AudioManager;

/**
 * While the scan screen is in front, the volume keys set the media volume that the scan sound
 * plays at.
 */
public class BeepManager {

    private final Activity activity;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void updatePrefs() {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void close() {
        activity.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
    }
}

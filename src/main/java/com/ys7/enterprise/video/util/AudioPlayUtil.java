/*
 * Plays system camera sounds such as the shutter click through one shared MediaActionSound.
 * getInstance creates that single instance lazily under the class lock; its Application argument
 * is not used.
 */
package com.ys7.enterprise.video.util;

import android.app.Application;
import android.media.MediaActionSound;

/**
 * Plays the player's short sounds.
 */
public class AudioPlayUtil {

    /** The shutter sound of a capture. */
    public static final int CAPTURE_SOUND = MediaActionSound.SHUTTER_CLICK;

    private static AudioPlayUtil instance;
    private final MediaActionSound sound = new MediaActionSound();

    private AudioPlayUtil() {
    }

    public static synchronized AudioPlayUtil getInstance(Application application) {
        if (instance == null) {
            instance = new AudioPlayUtil();
        }
        return instance;
    }

    public void playAudioFile(int soundType) {
        sound.play(soundType);
    }
}

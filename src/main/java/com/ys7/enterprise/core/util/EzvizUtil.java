package com.ys7.enterprise.core.util;

import android.text.TextUtils;

/**
 * Device model helpers. Models look like "CS-C6CN-1C2WFR": maker prefix, short model, variant.
 */
public class EzvizUtil {
    private static final String DEVICE_IMAGE_URL = "https://devpic.example/device/";

    /**
     * URL of the device's list picture, or null for an empty model.
     */
    public static String getDeviceImage(String model) {
        return TextUtils.isEmpty(model) ? null : DEVICE_IMAGE_URL + model + "/list.png";
    }

    /**
     * URL of the device's large picture shown while it is added, or null for an empty model.
     */
    public static String getDeviceImage2(String model) {
        return TextUtils.isEmpty(model) ? null : DEVICE_IMAGE_URL + model + "/large.png";
    }

    /**
     * The second "-" part ("C6CN"); the model unchanged when it has no such part, "" for null.
     */
    public static String getDeviceShortFromModel(String model) {
        if (model == null) {
            return "";
        }
        String[] parts = model.split("-");
        return parts.length > 1 ? parts[1] : model;
    }
}

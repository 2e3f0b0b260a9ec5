package com.ys7.enterprise.core.scan.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decode hints that a scan request sets by hint name (TRY_HARDER, CHARACTER_SET, ...), as intent
 * extras or query parameters. Null when it sets none.
 */
public final class DecodeHintManager {

    private DecodeHintManager() {
    }

    public static Map<DecodeHintType, ?> parseDecodeHints(Intent intent) {
        Bundle extras = intent.getExtras();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType type : DecodeHintType.values()) {
            if (extras != null && extras.containsKey(type.name()) && type != DecodeHintType.POSSIBLE_FORMATS
                    && type != DecodeHintType.NEED_RESULT_POINT_CALLBACK) {
                put(hints, type, String.valueOf(extras.get(type.name())));
            }
        }
        return hints.isEmpty() ? null : hints;
    }

    public static Map<DecodeHintType, ?> parseDecodeHintsFromUri(Uri uri) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType type : DecodeHintType.values()) {
            String value = uri.getQueryParameter(type.name());
            if (value != null && type != DecodeHintType.POSSIBLE_FORMATS
                    && type != DecodeHintType.NEED_RESULT_POINT_CALLBACK) {
                put(hints, type, value);
            }
        }
        return hints.isEmpty() ? null : hints;
    }

    /**
     * Flag hints are on unless the value says false; text hints keep the text; number list hints
     * take comma separated numbers.
     */
    private static void put(Map<DecodeHintType, Object> hints, DecodeHintType type, String value) {
        Class<?> valueType = type.getValueType();
        if (valueType == Void.class || valueType == Boolean.class) {
            if (!"false".equalsIgnoreCase(value)) {
                hints.put(type, Boolean.TRUE);
            }
        } else if (valueType == String.class) {
            hints.put(type, value);
        } else if (valueType == int[].class) {
            String[] parts = value.split(",");
            int[] numbers = new int[parts.length];
            try {
                for (int i = 0; i < parts.length; i++) {
                    numbers[i] = Integer.parseInt(parts[i].trim());
                }
                hints.put(type, numbers);
            } catch (NumberFormatException e) {
                // not a number list: the hint is left out
            }
        }
    }
}

package com.ys7.enterprise.linking.scan.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decode hints a scan request gives by their names (TRY_HARDER, PURE_BARCODE, ...): switches as
 * true booleans, text hints as strings. Formats and the character set are read elsewhere.
 */
public class DecodeHintManager {

    public static Map<DecodeHintType, Object> parseDecodeHints(Intent intent) {
        Bundle extras = intent.getExtras();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType type : DecodeHintType.values()) {
            put(hints, type, extras == null ? null : extras.get(type.name()));
        }
        return hints.isEmpty() ? null : hints;
    }

    public static Map<DecodeHintType, Object> parseDecodeHints(Uri uri) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType type : DecodeHintType.values()) {
            String value = uri.getQueryParameter(type.name());
            // a switch given without a value ("&TRY_HARDER") is on
            put(hints, type, value != null && value.isEmpty() ? Boolean.TRUE : value);
        }
        return hints.isEmpty() ? null : hints;
    }

    private static void put(Map<DecodeHintType, Object> hints, DecodeHintType type, Object value) {
        if (value == null || type == DecodeHintType.CHARACTER_SET || type == DecodeHintType.POSSIBLE_FORMATS) {
            return;
        }
        Class<?> valueType = type.getValueType();
        if (valueType == Void.class || valueType == Boolean.class) {
            if (Boolean.TRUE.equals(value) || "true".equals(value)) {
                hints.put(type, Boolean.TRUE);
            }
        } else if (valueType == String.class) {
            hints.put(type, value.toString());
        }
    }
}

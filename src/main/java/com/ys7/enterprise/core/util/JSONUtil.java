package com.ys7.enterprise.core.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson conversions. Null input gives null; malformed JSON throws JsonSyntaxException, which
 * callers catch where they expect it.
 */
public class JSONUtil {
    private static final Gson GSON = new Gson();

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parseModel(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * For generic types such as List&lt;Bean&gt;, passed as an anonymous TypeToken.
     */
    public static <T> T parseModelList(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }
}

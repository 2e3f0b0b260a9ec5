package com.ys7.enterprise.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters of a URL.
 */
public class UrlSplitUtils {

    /**
     * Splits the part after the first "?" (up to a "#") into name-value pairs, values not
     * decoded; a name without "=" maps to "". Returns null when the URL is null or has no "?".
     */
    public static Map<String, String> urlSplit(String url) {
        if (url == null || url.indexOf('?') < 0) {
            return null;
        }
        String query = url.substring(url.indexOf('?') + 1);
        if (query.indexOf('#') >= 0) {
            query = query.substring(0, query.indexOf('#'));
        }
        Map<String, String> map = new HashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            map.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return map;
    }
}

package com.ys7.enterprise.core.util;

import java.util.Map;

/**
 * Reads single query parameters from URLs.
 */
public class UrlParamsUtil {

    /**
     * The raw value of the named parameter, or null when the URL does not carry it.
     */
    public static String getStringParam(String url, String name) {
        Map<String, String> params = UrlSplitUtils.urlSplit(url);
        return params == null ? null : params.get(name);
    }
}

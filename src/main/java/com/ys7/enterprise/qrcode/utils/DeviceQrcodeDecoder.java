package com.ys7.enterprise.qrcode.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.ys7.enterprise.qrcode.entity.DeviceEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the codes the scan screen routes: URLs with parameters, and device labels.
 */
public class DeviceQrcodeDecoder {

    /**
     * The URL's query parameters, decoded; empty when it has none.
     */
    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    /**
     * A device label is lines of text: a header line, the serial, the verify code and, where given,
     * the model (cut at a "/" or space: "CS-C6-1/x" gives "CS-C6-1"). A label of two lines is the
     * serial and the verify code. Null when no serial and verify code are found.
     */
    public static DeviceEntity parseDeviceEntity(String text) {
        String[] lines = text.trim().split("\n\r|\r\n|\r|\n");
        int first = lines.length >= 3 ? 1 : 0;
        if (lines.length < first + 2 || TextUtils.isEmpty(lines[first].trim())
                || TextUtils.isEmpty(lines[first + 1].trim())) {
            return null;
        }
        String model = lines.length > first + 2 ? lines[first + 2].trim().split("[/ ]")[0] : "";
        return new DeviceEntity(lines[first].trim(), lines[first + 1].trim(), model);
    }
}

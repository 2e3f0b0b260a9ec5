/*
 * Keeps one validation code per device serial in a static map that put creates on demand and clear
 * discards. get therefore returns null both before any put and for unknown serials, and a repeated
 * put overwrites the earlier code.
 */
package com.ys7.enterprise.video.application;

import java.util.HashMap;
import java.util.Map;

public class ValidateCodeManager {

    private static Map<String, String> validateCodeMap;

    public static void clear(){
        if(validateCodeMap != null){
            validateCodeMap.clear();
            validateCodeMap = null;
        }
    }

    public static String get(String deviceSerial){
        if(validateCodeMap == null){
            return null;
        }
        return validateCodeMap.get(deviceSerial);
    }

    public static void put(String deviceSerial, String validCode){
        if(validateCodeMap == null){
            validateCodeMap = new HashMap<>();
        }
        validateCodeMap.put(deviceSerial, validCode);
    }
}

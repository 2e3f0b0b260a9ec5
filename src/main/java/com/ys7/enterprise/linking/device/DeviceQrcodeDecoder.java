/*
 * Parses the line-separated text of a scanned device QR code into a serial number, a verify code
 * and a device type. Both public methods run the same scan: drop the first line, then take the
 * next line as the serial, the one after as the verify code and the one after that as the device
 * type, cutting the type at its first '/' or space. decode also flags detector codes and, when a
 * serial is found, navigates to the device search route. hybridDecode instead returns the fields
 * as a JSON string with code 1000, or an empty string when no serial is found.
 */
package com.ys7.enterprise.linking.device;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceQrcodeInfo;
import com.ys7.enterprise.core.http.response.app.HybridRespose;
import com.ys7.enterprise.core.util.LG;

public class DeviceQrcodeDecoder {
    /**
     * 解析设备二维码，解析出序列号时跳转至设备搜索页面
     *
     * @param content 二维码扫描结果
     * @param appId   应用ID
     * @return 解析出序列号并已跳转时返回 true
     */
    public static boolean decode(String content, String appId) {
        // Two-character separators come before single ones, so "\r\n" is matched whole and its
        // length is recorded as 2 instead of being matched as a lone "\r".
        String[] FORMAT = new String[]{"\n\r", "\r\n", "\r", "\n"};
        boolean isDetector = false;
        // A code is a detector when splitting on any one separator gives at least five lines and
        // the fifth starts with T0 or K0. content must be non-null, since split is called on it
        // directly.
        for (String f : FORMAT) {
            String[] value = content.split(f);
            if (value.length >= 5) {
                if (isDetector(value[4])) {
                    isDetector = true;
                    break;
                }
            }
        }

        // 获取设备序列号
        int snEndIndex = -1;
        int len = 1;
        // The header end is found using the first separator kind present anywhere in the text. A
        // match in the last two characters is discarded, so "SN123\r\n" (length 7, with separators
        // at 5 and 6, both past 7 - 3 = 4) keeps its only line instead of losing it as a header.
        for (String ft : FORMAT) {
            if (snEndIndex == -1) {
                snEndIndex = content.indexOf(ft);
                if (snEndIndex > content.length() - 3) {
                    snEndIndex = -1;
                }
                if (snEndIndex != -1) {
                    len = ft.length();
                }
            }
        }
        // With no usable separator the content is left whole, and later steps take it as the
        // serial.
        if (snEndIndex != -1) {
            content = content.substring(snEndIndex + len);
        }

        String mSerialNoStr = "";
        // The serial is the text before the first separator kind found, checked in array order
        // rather than by position in the text.
        for (String ft : FORMAT) {

            snEndIndex = content.indexOf(ft);
            if (snEndIndex != -1) {
                mSerialNoStr = content.substring(0, snEndIndex);
                len = ft.length();
                break;
            }
        }
        // Saved because snEndIndex is reused below; -1 here means no serial line was found.
        int serialEndIndex = snEndIndex;

        if (mSerialNoStr != null && snEndIndex != -1) {
            if ((snEndIndex + len) <= content.length()) {
                content = content.substring(snEndIndex + len);
            }
        }

        // mSerialVeryCodeStr
        snEndIndex = -1;
        String mSerialVeryCodeStr = "";
        for (String ft : FORMAT) {
            snEndIndex = content.indexOf(ft);
            if (snEndIndex != -1) {
                mSerialVeryCodeStr = content.substring(0, snEndIndex);
                break;
            }
        }
        // A last line with no trailing separator is taken as the verify code only when it is
        // exactly six characters long. For example, a remainder of "ABCDEF" becomes the code and
        // clears content, so no device type follows.
        if (TextUtils.isEmpty(mSerialVeryCodeStr) && content.length() == 6) {
            mSerialVeryCodeStr = content;
            content = "";
        }
        // The verify line is skipped using len from the serial step, because the loop above does
        // not update len.
        if (mSerialVeryCodeStr != null && snEndIndex != -1) {
            if ((snEndIndex + len) <= content.length()) {
                content = content.substring(snEndIndex + len);
            }
        }

        // device type
        snEndIndex = -1;
        String deviceType = "";
        // The device type is the next line, or the whole remainder when no separator is left. For
        // example, "CS-X1/2 rev\r\n" gives "CS-X1/2 rev".
        if (content != null && content.length() > 0) {
            for (String ft : FORMAT) {
                if (snEndIndex != -1) {
                    break;
                }
                snEndIndex = content.indexOf(ft);
                if (snEndIndex != -1) {
                    deviceType = content.substring(0, snEndIndex);
                    len = ft.length();
                    break;
                }
            }
            if (snEndIndex == -1) {
                deviceType = content;
            }
        }


        // 未找到序列号行时，剩余内容即作为序列号
        if (serialEndIndex != -1) {
            content = mSerialNoStr;
        }
        // When a serial line was found, content was just set to it, so the serial is kept.
        // Otherwise the leftover text becomes the serial; for example, "SN123" with no separators
        // gives "SN123" as both the serial and the device type.
        if (content != null) {
            mSerialNoStr = content;
        }
        if (!TextUtils.isEmpty(deviceType)) {
            // A test of > 0 leaves the type unchanged when '/' or a space sits at position 0. The
            // '/' cut runs first, so "CS-X1/2 rev" becomes "CS-X1".
            if (deviceType.indexOf("/") > 0) {
                deviceType = deviceType.substring(0, deviceType.indexOf("/"));
            }
            if (deviceType.indexOf(" ") > 0) {
                deviceType = deviceType.substring(0, deviceType.indexOf(" "));
            }
        }
        LG.d("mSerialNoStr:" + mSerialNoStr + " mSerialVeryCodeStr:" + mSerialVeryCodeStr + " deviceType:" + deviceType);
        //跳转至设备搜索页面
        if (!TextUtils.isEmpty(mSerialNoStr)) {
            // An empty verify code or device type is still sent as an extra.
            ARouter.getInstance().build("/linking/DeviceSearchActivity").withString("DEVICE_SERIAL", mSerialNoStr).withString("DEVICE_VERIFY_CODE", mSerialVeryCodeStr)
                    .withString("DEVICE_TYPE", deviceType).withString("APP_ID", appId).withBoolean("IS_DETECTOR", isDetector).navigation();
            return true;
        }
        // No navigation happens when the serial is empty. For example, a lone line "ABC123" is
        // taken as the verify code and leaves no serial.
        return false;
    }

    /**
     * 解析设备二维码
     *
     * @param content 二维码扫描结果
     * @return 解析出序列号时返回 code 为 1000、data 为 DeviceQrcodeInfo 的 JSON 字符串，否则返回空字符串
     */
    public static String hybridDecode(String content) {
        String mSerialNoStr = "";
        String mSerialVeryCodeStr = "";
        int snEndIndex = -1;
        String[] FORMAT = new String[]{"\n\r", "\r\n", "\r", "\n"};
        // 获取设备序列号
        int len = 1;
        // The same header and serial scan as in decode, without the detector check.
        for (String ft : FORMAT) {
            if (snEndIndex == -1) {
                snEndIndex = content.indexOf(ft);
                if (snEndIndex > content.length() - 3) {
                    snEndIndex = -1;
                }
                if (snEndIndex != -1) {
                    len = ft.length();
                }
            }
        }
        if (snEndIndex != -1) {
            content = content.substring(snEndIndex + len);
        }
        for (String ft : FORMAT) {

            snEndIndex = content.indexOf(ft);
            if (snEndIndex != -1) {
                mSerialNoStr = content.substring(0, snEndIndex);
                len = ft.length();
                break;
            }
        }
        int serialEndIndex = snEndIndex;

        if (mSerialNoStr != null && snEndIndex != -1) {
            if ((snEndIndex + len) <= content.length()) {
                content = content.substring(snEndIndex + len);
            }
        }

        // mSerialVeryCodeStr
        snEndIndex = -1;
        for (String ft : FORMAT) {
            snEndIndex = content.indexOf(ft);
            if (snEndIndex != -1) {
                mSerialVeryCodeStr = content.substring(0, snEndIndex);
                break;
            }
        }
        if (TextUtils.isEmpty(mSerialVeryCodeStr) && content.length() == 6) {
            mSerialVeryCodeStr = content;
            content = "";
        }
        if (mSerialVeryCodeStr != null && snEndIndex != -1) {
            if ((snEndIndex + len) <= content.length()) {
                content = content.substring(snEndIndex + len);
            }
        }

        // device type
        snEndIndex = -1;
        String deviceType = "";
        if (content != null && content.length() > 0) {
            for (String ft : FORMAT) {
                if (snEndIndex != -1) {
                    break;
                }
                snEndIndex = content.indexOf(ft);
                if (snEndIndex != -1) {
                    deviceType = content.substring(0, snEndIndex);
                    len = ft.length();
                    break;
                }
            }
            if (snEndIndex == -1) {
                deviceType = content;
            }
        }


        // 未找到序列号行时，剩余内容即作为序列号
        if (serialEndIndex == -1) {
            mSerialNoStr = content;
        }
        if (!TextUtils.isEmpty(deviceType)) {
            if (deviceType.indexOf("/") > 0) {
                deviceType = deviceType.substring(0, deviceType.indexOf("/"));
            }
            if (deviceType.indexOf(" ") > 0) {
                deviceType = deviceType.substring(0, deviceType.indexOf(" "));
            }
        }
        LG.d("mSerialNoStr:" + mSerialNoStr + " mSerialVeryCodeStr:" + mSerialVeryCodeStr + " deviceType:" + deviceType);
        if (!TextUtils.isEmpty(mSerialNoStr)) {
            Gson gson = new Gson();
            DeviceQrcodeInfo info = new DeviceQrcodeInfo();
            info.deviceType = deviceType;
            info.mSerialNoStr = mSerialNoStr;
            info.mSerialVeryCodeStr = mSerialVeryCodeStr;
            // qrString holds whatever is left after the verify-code line, not the full scanned
            // text; for "HEAD\r\nSN123\r\nABCDEF\r\nCS-X1/2 rev" it is "CS-X1/2 rev".
            info.qrString = content;
            BaseResponse response = new HybridRespose();
            response.code = "1000";
            response.data = info;
            // Gson serializes by the object's runtime class, so the HybridRespose fields and the
            // DeviceQrcodeInfo data fields are all written.
            String hybridResponseString = gson.toJson(response);
            return hybridResponseString;
        }
        // An empty string rather than JSON means no serial was found.
        return "";
    }


    private static boolean isDetector(String code) {
        if (code == null) return false;
        // The prefix test is case-sensitive, so a line starting with "t0" is not a detector.
        boolean result = code.startsWith("T0") || code.startsWith("K0");
        return result;
    }
}

package com.ys7.enterprise.core.util;

import android.text.TextUtils;

import com.videogo.errorlayer.ErrorInfo;
import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.application.YsCoreSDK;

/**
 * User-visible text for player and device SDK errors: the SDK description (or a general failure
 * text when it has none) followed by the error code in brackets.
 */
public class ErrorCodeUtil {

    /**
     * A null error gives the general failure text alone.
     */
    public static String getErrorMessage(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return YsCoreSDK.getInstance().getContext().getString(R.string.ys_error_unknown);
        }
        return getErrorMessage(errorInfo.errorCode, errorInfo.description);
    }

    public static String getErrorMessage(int errorCode, String description) {
        String text = TextUtils.isEmpty(description)
                ? YsCoreSDK.getInstance().getContext().getString(R.string.ys_error_unknown) : description;
        return text + "(" + errorCode + ")";
    }
}

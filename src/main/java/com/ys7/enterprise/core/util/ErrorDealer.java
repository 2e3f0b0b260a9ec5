package com.ys7.enterprise.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.application.YsCoreSDK;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a toast: connection problems give the network text, HTTP error
 * statuses the server text with the status, anything else its own message (for example the
 * server msg a presenter wrapped in an Exception), or a general failure text when it has none.
 */
public class ErrorDealer {

    public static void toastError(Throwable e) {
        Context context = YsCoreSDK.getInstance().getContext();
        if (context == null) {
            return;
        }
        String text;
        if (e instanceof HttpException) {
            text = context.getString(R.string.ys_error_server, ((HttpException) e).code());
        } else if (e instanceof IOException) {
            text = context.getString(R.string.ys_error_network);
        } else if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            text = e.getMessage();
        } else {
            text = context.getString(R.string.ys_error_unknown);
        }
        UIUtil.toast(text);
    }
}

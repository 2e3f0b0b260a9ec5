/*
 * Shows a one-button EZDialog with the device-limit message. show returns at once, and the confirm
 * button does nothing beyond dismissing the dialog.
 */
package com.ys7.enterprise.linking.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.linking.R;

/**
 * Tells that the company may add no more devices.
 */
public class DeviceAddLimitDialogUtil {

    public static void show(Activity activity) {
        new EZDialog.Builder(activity)
                .setMessage(R.string.ys_add_device_limit_msg)
                .setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}

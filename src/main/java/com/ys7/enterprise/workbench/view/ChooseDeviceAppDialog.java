/*
 * Shows a two-button confirmation naming appData's app, building a new dialog from the stored
 * context on each call to show. Only the positive button reaches the listener, and cancel just
 * closes the dialog. setOnComfirmListener must run before the user can tap confirm, because the
 * click handler calls the listener directly.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.content.DialogInterface;

import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.workbench.R;

/**
 * Names the app a device is added in and asks to go on there.
 */
public class ChooseDeviceAppDialog {

    public interface OnComfirmListener {
        void OnComfirm();
    }

    private final Context context;
    private final AppDataBean appData;
    private OnComfirmListener listener;

    public ChooseDeviceAppDialog(Context context, AppDataBean appData) {
        this.context = context;
        this.appData = appData;
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        new EZDialog.Builder(context)
                .setTitle(R.string.ys_workbench_add_device_title)
                .setMessage(context.getString(R.string.ys_workbench_add_device_app_format, appData.appName))
                .setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The callback takes no arguments, so the chosen app stays with whoever
                        // built this dialog from appData.
                        listener.OnComfirm();
                    }
                })
                .setNegativeButton(R.string.ys_cancel, null)
                .show();
    }
}

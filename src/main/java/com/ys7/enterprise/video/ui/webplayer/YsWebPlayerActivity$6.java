/*
 * Opens the device settings screen through ARouter with the presenter's serial and channel under
 * DEVICE_SERIAL and CAMERA_NO; both are read at click time, so after playDevice switches channels
 * the new channel's settings open.
 */
package com.ys7.enterprise.video.ui.webplayer;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Title bar settings button: opens the settings of the channel playing.
 */
class YsWebPlayerActivity$6 implements View.OnClickListener {

    final YsWebPlayerActivity activity;

    YsWebPlayerActivity$6(YsWebPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/setting/DeviceSettingActivity")
                .withString("DEVICE_SERIAL", activity.presenter.getDeviceSerial())
                .withInt("CAMERA_NO", activity.presenter.getChannelNo())
                .navigation();
    }
}

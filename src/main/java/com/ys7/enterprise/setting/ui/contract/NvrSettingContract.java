/*
 * Contract for an NVR settings screen. The presenter loads disks and channels, resets and saves,
 * and sends a DeviceInfoBean to the server. The view shows name, record switch, channel count,
 * version and address.
 */
package com.ys7.enterprise.setting.ui.contract;

import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * 描述 : NVR 设置
 */

public interface NvrSettingContract {
    interface Presenter extends YsBasePresenter {
        //加载nvr的部分信息
        void loadDisks();

        void resetSettings();

        void saveSettings();

        //加载通道信息
        void loadChannels();

        //刷新服务器
        void updateDevice(DeviceInfoBean deviceInfoBean);
    }


    interface View extends YsBaseView<Presenter> {
        void showNvrName(String name);

        void showRecordSwitch(boolean isOpen);

        void showChannelCount(int chanel);

        void showNvrVersion(String version);

        void showNvrAddress(String address);

        /**
         * Takes a flag besides the name, which controls whether it is shown.
         */
        void showNameStatus(String name, boolean isShow);
    }

}

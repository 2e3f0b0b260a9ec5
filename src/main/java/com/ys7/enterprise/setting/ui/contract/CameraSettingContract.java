/*
 * Contract for a camera settings screen. The presenter loads, resets and saves settings, selects a
 * channel and pushes a DeviceBean with title and privacy value. The view shows status, names,
 * channel, address, switches and errors.
 */
package com.ys7.enterprise.setting.ui.contract;

import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * 描述 : 摄像头设置
 */

public interface CameraSettingContract {


    interface Presenter extends YsBasePresenter {
        void loadSettings();

        void resetSettings();

        void saveSettings();

        void selectChannel(int i);

        //保存到服务器
        void updateDevice(DeviceBean deviceBean, String title, int privacy);
    }


    interface View extends YsBaseView<Presenter> {
        void showStatus(String status);


        void showDeviceName(String name);


        void showChannel(int channel);

        /**
         * One call reports both outcomes, told apart by the success flag.
         */
        void showPrompt(boolean success, String msg);

        void hideLoading();

        void showTitle(String title);

        void showAddress(String address);

        // 安防开关
        void showAlarmSwitch(boolean isOpen);

        void showEncryptSwitch(boolean isOpen);

        void showSwitchState(boolean isOpen);

        /**
         * Errors arrive here as an int code, unlike showPrompt's message string.
         */
        void showErrorCode(int code);
    }

}

package com.ys7.enterprise.setting.ui.contract;

import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

public interface DeviceSettingContract {
    /**
     * Presenter for the device settings screen. Each load call fills only its own part of the view
     * through the View methods below.
     */
    interface Presenter extends YsBasePresenter {
        /**
         * 加载能力集
         */
        void loadCapacity();

        /**
         * 设置地址
         *
         * @param address
         */
        void setAddress(String address);

        /**
         * 加载设备版本
         */
        void loadVersion();


        /**
         * 显示存储信息
         *
         * @param storageInfo
         */
        void showStorageInfo(OpenSdkDeviceStorageResponse storageInfo);

        /**
         * 修改设备名称
         *
         * @param name
         * @param secret
         */
        void changeName(String name, int secret);

        //重启
        void rebootDevice();

        //加载设备是否开启安防的开关
        void loadAlarmSwitch();

        /**
         * The argument is a selected index, and showQualityStatus reports the result back to the
         * view.
         */
        void selectQuality(int i);

        //刷新视频加密的开关状态
        void showEncryptStatus();

        //加载视频加密的开关状态
        void loadEncryption();

        /**
         * Leaves this screen for the defence settings screen. It takes no argument, so the
         * presenter must supply the device.
         */
        void toDeviceDefenceSettingActivity();

        /**
         * 格式化硬盘
         */
        void formatStorage();

        /**
         * 同步时间
         */
        void syncTime();

        /**
         * 刷新
         */
        void refreshSettings();

        /**
         * 加载网络信息
         */
        void loadNetwork();

        /**
         * 加载隐私遮蔽信息
         */
        void loadPrivacy();

        /**
         * 解绑设备
         */
        void unbindDevice();

        /**
         * 加载存储信息
         */
        void loadStorage();

        /**
         * 加载设备状态
         */
        void loadDeviceStatus();

        /**
         * 设置视频模式
         *
         * @param selectedPosition
         */
        void setVideoMode(int selectedPosition);

        /**
         * 设置设备名称
         *
         * @param name
         */
        void setDeviceName(String name);

        /**
         * Leaves this screen for device upgrade, using the device the presenter already holds.
         */
        void toDeviceUpgrade();

    }

    /**
     * Most show*Switch(isShow) methods toggle whether a capability row is visible.
     * showEncryptSwitch and showCaptureSwitch instead take an open state.
     */
    interface View extends YsBaseView<Presenter> {
        /**
         * 显示设备 ID
         *
         * @param id
         */
        void showDeviceId(String id);

        /**
         * 显示设备名称
         *
         * @param name
         */
        void showNameStatus(String name, boolean isShow);

        /**
         * 显示档次
         */
        void showQualityStatus(boolean status, int isVid);


        /**
         * 设备版本号
         *
         * @param version
         */
        void showVersion(String version);

        /**
         * 显示地址
         *
         * @param address
         */
        void showAddress(String address);

        /**
         * 显示容量
         *
         * @param capacity
         */
        void showCapacity(String capacity);

        /**
         * 声音隐私提示
         *
         * @param isShow
         */
        void showSoundSwitch(boolean isShow);

        /**
         * 显示增强安防
         *
         * @param isShow
         */
        void showAlarmSwitch(boolean isShow);

        /**
         * 显示隐私遮蔽
         *
         * @param isShow
         */
        void showPrivacySwitch(boolean isShow);


        /**
         * 显示网络
         *
         * @param isShow
         */
        void showNetworkSwitch(boolean isShow);

        /**
         * 显示时间同步
         *
         * @param isShow
         */
        void showTimeSwitch(boolean isShow);

        /**
         * 显示格式化
         *
         * @param isShow
         */
        void showFormatSwitch(boolean isShow);

        /**
         * 显示是否支持重启
         *
         * @param isShow
         */
        void showRebootSwitch(boolean isShow);

        /**
         * 显示换绑按钮信息
         *
         * @param isShow
         */
        void showUnbindSwitch(boolean isShow);

        /**
         * 显示设置 SD 卡信息
         *
         * @param isShow
         */
        void showCapacitySwitch(boolean isShow);

        /**
         * 显示进度 Dialog
         */
        void showProgress();

        /**
         * 隐藏进度 Dialog
         */
        void hideProgress();

        /**
         * 错误信息
         *
         * @param error
         */
        void showError(String error);

        /**
         * 显示加密开关
         *
         * @param isOpen
         */
        void showEncryptSwitch(boolean isOpen);

        /**
         * The argument is the capture switch state, not whether the row is visible.
         */
        void showCaptureSwitch(boolean isOpen);

        /**
         * 清晰度模式选择
         *
         * @param selectedPosition
         */
        void showVideoMode(int selectedPosition);

        /**
         * 显示存储格式化状态
         *
         * @param storageStatus
         */
        void showStorageStatus(int storageStatus);
    }
}

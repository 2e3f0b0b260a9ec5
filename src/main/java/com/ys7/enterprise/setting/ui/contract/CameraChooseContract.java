/*
 * Presenter–view contract for a device-choosing screen. The presenter refreshes, loads and selects
 * devices by list position. The view shows the DeviceBean list, load errors as a code string,
 * pull-to-refresh state, toasts and the confirm button's text.
 */
package com.ys7.enterprise.setting.ui.contract;

import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

/**
 * 设备选择
 */

public interface CameraChooseContract {
    interface Presenter extends YsBasePresenter {
        /**
         * 下拉刷新
         */
        void refresh();

        /**
         * 加载设备列表
         */
        void loadCameras();

        /**
         * 开始刷新
         *
         * @param isRefresh
         */
        void startRefresh(boolean isRefresh);

        /**
         * 选择设备
         *
         * @param position
         */
        void selectCamera(int position);
    }

    /**
     * The view is typed to this contract's Presenter through YsBaseView.
     */
    interface View extends YsBaseView<Presenter> {

        /**
         * 加载失败
         *
         * @param code
         */
        void showLoadError(String code);

        /**
         * 显示设备列表
         *
         * @param devices
         */
        void showCameras(List<DeviceBean> devices);

        /**
         * 显示下拉刷新状态
         *
         * @param isRefresh
         */
        void showRefreshing(boolean isRefresh);

        /**
         * 下拉刷新完成
         */
        void onRefreshComplete();

        /**
         * 显示吐司
         *
         * @param msg
         */
        void showToast(String msg);

        /**
         * 确定按钮文案
         *
         * @param text
         */
        void setConfirmText(String text);
    }
}

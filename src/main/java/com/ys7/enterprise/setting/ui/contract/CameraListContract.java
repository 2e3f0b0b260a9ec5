/*
 * Presenter–view contract for a device list with paging and refresh. The view toggles an empty
 * state, shows DeviceBean lists, loading and refresh completion, and displays messages.
 */
package com.ys7.enterprise.setting.ui.contract;

import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

public interface CameraListContract {
    interface Presenter extends YsBasePresenter {
        /**
         * 加载设备列表
         */
        void loadDevices();


        /**
         * 加载第一页数据
         */
        void refreshList();

        /**
         * Takes no argument, so the presenter must pick the target device from state it already
         * holds.
         */
        void deleteDevice();
        /**
         * Shares its name with nothing on the view side; the view reports refresh state through
         * showLoading and onRefreshComplete.
         */
        void setRefreshing(boolean isRefresh);
    }

    interface View extends YsBaseView<Presenter> {
        /**
         * 显示没有数据view
         *
         * @param isShow
         */
        void showEmpty(boolean isShow);

        /**
         * 显示设备列表
         *
         * @param deviceBeans
         */
        void showCameras(List<DeviceBean> deviceBeans);

        /**
         * 显示加载view
         *
         * @param isRefresh
         */
        void showLoading(boolean isRefresh);

        /**
         * 下拉刷新停止
         */
        void onRefreshComplete();

        /**
         * 提示文案
         *
         * @param title
         */
        void showMessage(String title);
    }
}

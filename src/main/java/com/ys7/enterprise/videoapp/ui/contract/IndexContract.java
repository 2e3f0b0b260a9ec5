/*
 * Pairs the device list screen's view with its presenter. IndexFragment implements View and calls
 * Presenter methods from clicks, EventBus handlers and broadcasts, and the presenter pushes
 * results back through the View methods.
 */
package com.ys7.enterprise.videoapp.ui.contract;

import android.content.Intent;

import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.videoapp.ui.presenter.BasePresenter;

import java.util.List;

public interface IndexContract {

    interface View extends YsBaseView<Presenter> {

        void setOrganizationName(String organizationName);

        void showDevices(List<DeviceBean> deviceBeanList);

        /**
         * The index is an adapter position, and IndexFragment passes it straight to
         * notifyItemChanged.
         */
        void refreshDeviceItem(int index);

        void setFooterRefreshEnabled(boolean pullUpEnabled);

        /**
         * When called with true, IndexFragment also sends a null device list to the adapter.
         */
        void setAddDeviceVisible(boolean visible);

        void showCloudStorageTrial();

        void onRefreshComplete();
    }

    interface Presenter extends BasePresenter {
        void clearData();
        /**
         * IndexFragment passes the injected serial, verify code and type once, then calls again
         * with three nulls when the serial was non-empty.
         */
        void addDeviceFromSerial(String deviceSerial, String deviceVerifyCode, String deviceType);
        void openOrganizationSelect();
        void openSearch();
        void retryNetwork();
        /**
         * IndexFragment passes true for its first load and after login, device deletion, a list
         * refresh event or a cleared filter. For pull-to-refresh it passes the pull direction
         * flag.
         */
        void loadDevices(boolean pullDown);
        void toCaptureActivity();

        void selectOrganization(OrganizationBean organizationBean);

        void onDeviceNameModified(ModifyDeviceNameEvent event);

        void onChannelNameModified(ModifyChannelNameEvent event);

        void onChannelDeleted(DeleteChannelEvent event);

        void onCameraActivated(CameraActivatedEvent event);

        void onDeviceAdded(Intent intent);
    }
}

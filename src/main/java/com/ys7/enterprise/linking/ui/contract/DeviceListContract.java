package com.ys7.enterprise.linking.ui.contract;

import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.List;

/**
 * The devices of one organization, a page at a time.
 */
public interface DeviceListContract {

    interface View extends YsBaseView<Presenter> {
        /**
         * The devices loaded so far and the organization's name; an empty list shows the empty view.
         */
        void showDeviceList(List<DeviceInfoBean> list, String newOrgName);

        void showErrorView2();

        void setLoadMoreEnabled(boolean enabled);

        void onRefreshComplete();
    }

    interface Presenter extends YsBasePresenter {
        /**
         * The listed organization's id, 0 before one is known.
         */
        long getOrgId();

        /**
         * @param refresh true reloads from the first page, false loads the next page
         */
        void loadDevices(boolean refresh);

        /**
         * Opens the organization picker; its pick comes back through switchOrganization.
         */
        void selectOrganization();

        void switchOrganization(OrganizationBean organization);

        void removeDevice(String deviceSerial);

        void modifyDeviceName(String deviceSerial, String deviceName);
    }
}

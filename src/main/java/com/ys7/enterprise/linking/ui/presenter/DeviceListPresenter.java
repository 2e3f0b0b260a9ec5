/*
 * Loads one organization's devices a page at a time and pushes the growing list to the view. The
 * constructor registers with the view and calls start, which asks for the nodes under parent id 0
 * and switches to the first one returned. switchOrganization records the id and name, stores the
 * id in DeviceCache and reloads from page 1. loadDevices appends each page to the shared devices
 * list and moves pageNo only on success. removeDevice and modifyDeviceName edit that same list
 * locally and show it again without a server call.
 */
package com.ys7.enterprise.linking.ui.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.http.response.app.DeviceInfoListResponse;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.http.response.app.OrganizationResponse;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.ui.contract.DeviceListContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the devices of the organization that devices are added to (DeviceCache), starting with the
 * top organization, and keeps the list in step with deletions and renames.
 */
public class DeviceListPresenter implements DeviceListContract.Presenter {

    /**
     * A page holding fewer items than this is taken as the last one, so load-more is turned off.
     * For example, 20 items keep load-more on and 7 turn it off.
     */
    private static final int PAGE_SIZE = 20;

    private final DeviceListContract.View view;
    private final List<DeviceInfoBean> devices = new ArrayList<>();
    private long orgId;
    private String orgName;
    /** The last page loaded, from 1. */
    private int pageNo;

    public DeviceListPresenter(DeviceListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // start runs inside the constructor, so the view must be ready for callbacks as soon as
        // setPresenter returns.
        start();
    }

    /**
     * Takes the top organization of the company and lists its devices.
     */
    @Override
    public void start() {
        // Parent id 0 with a null filter asks for the top level. If the request fails or returns
        // no nodes, no device load starts and the view shows its error state.
        OrganizationApi.getNodes(0, null, new YsCallback<OrganizationResponse>() {
            @Override
            public void onNext(OrganizationResponse response) {
                if (response.succeed() && response.data != null && !response.data.isEmpty()) {
                    switchOrganization(response.data.get(0));
                } else {
                    view.onRefreshComplete();
                    view.showErrorView2();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshComplete();
                view.showErrorView2();
            }
        });
    }

    @Override
    public long getOrgId() {
        return orgId;
    }

    @Override
    public void loadDevices(final boolean refresh) {
        // A refresh always asks for page 1; otherwise the page after the last one loaded is
        // requested, so pageNo 2 asks for page 3. pageNo changes only in onNext, so a failed load
        // retries the same page.
        final int page = refresh ? 1 : pageNo + 1;
        DeviceApi.getDeviceInfoListPage(null, orgId, page, PAGE_SIZE, new YsCallback<DeviceInfoListResponse>() {
            @Override
            public void onNext(DeviceInfoListResponse response) {
                view.onRefreshComplete();
                if (!response.succeed()) {
                    view.showToast(response.msg);
                    view.showErrorView2();
                    return;
                }
                // The list is cleared only after a successful response, so a failed refresh leaves
                // the earlier devices in the list.
                if (refresh) {
                    devices.clear();
                }
                // A null data field counts as an empty page. On a refresh this empties the list,
                // and it always turns load-more off.
                List<DeviceInfoBean> data = response.data == null ? new ArrayList<DeviceInfoBean>() : response.data;
                devices.addAll(data);
                pageNo = page;
                view.setLoadMoreEnabled(data.size() >= PAGE_SIZE);
                view.showDeviceList(devices, orgName);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshComplete();
                ErrorDealer.toastError(e);
                view.showErrorView2();
            }
        });
    }

    @Override
    public void selectOrganization() {
        // The view is cast to Activity to open the picker with request code 11, so the view must
        // be an Activity.
        ARouter.getInstance().build("/linking/OrganizationActivity").navigation((Activity) view, 11);
    }

    @Override
    public void switchOrganization(OrganizationBean organization) {
        orgId = organization.id;
        orgName = organization.name;
        DeviceCache.setOrganizationId(orgId);
        loadDevices(true);
    }

    @Override
    public void removeDevice(String deviceSerial) {
        // Removes every entry with this serial, not just the first. Removing through the iterator
        // lets the list change while it is being walked.
        Iterator<DeviceInfoBean> iterator = devices.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().deviceSerial, deviceSerial)) {
                iterator.remove();
            }
        }
        view.showDeviceList(devices, orgName);
    }

    @Override
    public void modifyDeviceName(String deviceSerial, String deviceName) {
        // Renames every matching entry in place without calling the server, so the list only
        // reflects a rename done elsewhere.
        for (DeviceInfoBean device : devices) {
            if (TextUtils.equals(device.deviceSerial, deviceSerial)) {
                device.deviceName = deviceName;
            }
        }
        view.showDeviceList(devices, orgName);
    }
}

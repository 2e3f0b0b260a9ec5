/*
 * Drives the device list on the index screen: it picks an organization, pages that organization's
 * devices from the server into one shared list, and patches the list when device events arrive.
 * loadDevices either uses the organization already chosen or, when none is set, fetches
 * organization nodes and takes the first one. Both paths end in loadDeviceList, which owns the
 * paging state. devices is the single list handed to the view, so every event handler edits it in
 * place and shows it again. DeviceCache is kept in step with organizationId whenever the
 * organization changes here.
 */
package com.ys7.enterprise.videoapp.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.DeviceListRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.DeviceListResponse;
import com.ys7.enterprise.core.http.response.app.DeviceSimple;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.http.response.app.OrganizationResponse;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.video.application.ValidateCodeManager;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.ui.contract.IndexContract;
import com.ys7.enterprise.videoapp.ui.fragment.IndexFragment;
import com.ys7.enterprise.videoapp.util.DeviceListStatusKeeper;

import java.util.ArrayList;
import java.util.List;

public class IndexPresenter implements IndexContract.Presenter {

    /**
     * The first page index for paging.
     */
    private static final int FIRST_PAGE = 1;

    /**
     * Number of devices requested per page; a refresh restores pageSize to this.
     */
    private static final int PAGE_SIZE = 10;

    private IndexContract.View view;

    /**
     * Page most recently requested; it advances before a load-more and is rolled back if that load
     * fails.
     */
    private int pageNo = FIRST_PAGE;

    private int pageSize = PAGE_SIZE;

    /**
     * -1 means no organization is chosen; any value not above zero makes loadDevices ask the
     * server for one.
     */
    private long organizationId = -1;

    /**
     * Last organization passed to selectOrganization; only its name is read, when loadDevices
     * reuses an id that is already set.
     */
    private OrganizationBean organization;

    /**
     * Rows shown by the view, accumulated across pages and replaced on refresh.
     */
    private List<DeviceBean> devices = new ArrayList<>();

    /**
     * Saved by addDeviceFromSerial together with the two fields below and forwarded to the capture
     * screen; null until then.
     */
    private String deviceSerial;

    private String deviceVerifyCode;

    private String deviceType;

    public IndexPresenter(IndexContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /**
     * Empties the list and the view and forgets the organization, so the next loadDevices fetches
     * organization nodes again.
     */
    @Override
    public void clearData() {
        devices.clear();
        view.showDevices(devices);
        view.setAddDeviceVisible(true);
        view.setOrganizationName("");
        organizationId = -1;
    }

    @Override
    public void retryNetwork() {
        ARouter.getInstance().build("/appvideo/NetworkHelpActivity").navigation();
    }

    @Override
    @YsPermission(19)
    public void toCaptureActivity() {
        // Returns without navigating unless that permission is granted.
        if (!PermissionManager.getInstance().granted(19)) {
            return;
        }
        DeviceCache.setOrganizationId(organizationId);
        ARouter.getInstance().build("/linking/CaptureActivity")
                .withString("DEVICE_SERIAL", deviceSerial)
                .withString("DEVICE_VERIFY_CODE", deviceVerifyCode)
                .withString("DEVICE_TYPE", deviceType)
                .navigation();
    }

    @Override
    public void openOrganizationSelect() {
        // Requires the view to be an IndexFragment; the cast fails for any other view.
        Fragment fragment = (IndexFragment) view;
        Postcard postcard = ARouter.getInstance().build("/linking/OrganizationActivity");
        // completion resolves the route to a destination class, so a plain Intent can be built and
        // started for a result; the result returns to the fragment under request code 11.
        LogisticsCenter.completion(postcard);
        Class clz = postcard.getDestination();
        Intent intent = new Intent(fragment.getActivity(), clz);
        // Passes the current id, which is -1 when none is chosen.
        intent.putExtra("EXTRA_FLAG_ORGID", organizationId);
        fragment.startActivityForResult(intent, 11);
    }

    /**
     * Only stores the values; toCaptureActivity forwards them later.
     */
    @Override
    public void addDeviceFromSerial(String deviceSerial, String deviceVerifyCode, String deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceVerifyCode = deviceVerifyCode;
        this.deviceType = deviceType;
    }

    /**
     * Shows the waiting dialog and loads devices for the current organization. When organizationId
     * is above zero it loads directly. Otherwise it requests organization nodes, adopts the first
     * one, records it in DeviceCache and loads that organization's devices. Every failure path
     * dismisses the dialog and ends the pull-to-refresh.
     */
    @Override
    public void loadDevices(final boolean isRefresh) {
        view.showWaitingDialog(null);
        if (organizationId > 0) {
            if (organization != null) {
                view.setOrganizationName(organization.name);
            }
            loadDeviceList(organizationId, isRefresh);
            return;
        }
        // Reached only with organizationId at -1 or zero; the first node returned becomes the
        // organization.
        OrganizationApi.getNodes(organizationId, null, new YsCallback<OrganizationResponse>() {

            @Override
            public void onNext(OrganizationResponse response) {
                if (response.succeed()) {
                    if (response.data != null && response.data.size() > 0) {
                        OrganizationBean organizationBean = response.data.get(0);
                        organizationId = organizationBean.id;
                        DeviceCache.setOrganizationId(organizationId);
                        view.setOrganizationName(organizationBean.name);
                        loadDeviceList(organizationBean.id, isRefresh);
                    } else {
                        // An empty node list leaves organizationId unchanged, so no device request
                        // is made.
                        view.dismissWaitingDialog();
                        view.onRefreshComplete();
                    }
                } else {
                    view.dismissWaitingDialog();
                    if (!TextUtils.isEmpty(response.msg)) {
                        view.showToast(response.msg);
                    }
                    view.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                ErrorDealer.toastError(e);
            }
        });
    }

    /**
     * Always stores the choice but reloads only when the id changes. For example, picking id 5
     * while 5 is loaded makes no request and only updates the name used by later loads.
     */
    @Override
    public void selectOrganization(OrganizationBean organization) {
        this.organization = organization;
        if (organizationId != organization.id) {
            organizationId = organization.id;
            DeviceCache.setOrganizationId(organizationId);
            loadDevices(true);
        }
    }

    /**
     * Handles the result of adding a device. Sub-devices are ignored. The list is refreshed if
     * DeviceCache points at the organization on screen. A cloud storage trial is requested for
     * non-NVR devices whose type starts with CS-. The user is then routed to channel selection for
     * an NVR, or to the success screen otherwise.
     */
    @Override
    public void onDeviceAdded(Intent intent) {
        DeviceSimple deviceSimple = intent.getParcelableExtra("DEVICE_SIMPLE");
        boolean isSubDevice = intent.getBooleanExtra("IS_SUB_DEVICE", false);
        if (isSubDevice) {
            return;
        }
        boolean isNvr = intent.getBooleanExtra("IS_NVR", false);
        if (DeviceCache.organizationId() == organizationId) {
            loadDevices(true);
        }

        if (deviceSimple.getDeviceType() != null &&
                deviceSimple.getDeviceType().startsWith("CS-") && !isNvr) {
            view.showWaitingDialog();
            // The trial request runs alongside the navigation below; only a successful response
            // tells the view to show the trial notice.
            DeviceApi.cloudStorageTrial(deviceSimple.getDeviceSerial(),
                    1, new YsCallback<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            view.dismissWaitingDialog();
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            view.dismissWaitingDialog();
                            if (response.succeed()) {
                                view.showCloudStorageTrial();
                            }
                        }
                    });
        }

        // 添加成功，跳转
        if (isNvr) {        // 选择添加的通道
            ARouter.getInstance().build("/setting/ChooseCameraActivity")
                    .withString("DEVICE_SERIAL", deviceSimple.getDeviceSerial())
                    .withBoolean("CAMERA_CHOOSE_MODE_ADD", true)
                    .withBoolean("DEVICE_ADD", true)
                    .navigation();
        } else {
            ARouter.getInstance().build("/linking/DeviceAddSucceedActivity")
                    .withString("DEVICE_SERIAL", deviceSimple.getDeviceSerial())
                    .withString("DEVICE_VERIFY_CODE", deviceSimple.getDeviceVerifyCode())
                    .withString("DEVICE_TYPE", deviceSimple.getDeviceType())
                    .navigation();
        }
    }

    @Override
    public void onChannelNameModified(ModifyChannelNameEvent event) {
        // Updates the first row that matches both serial and channel and shows the list again; if
        // nothing matches, nothing is redrawn.
        for (DeviceBean d : devices) {
            if (TextUtils.equals(d.deviceSerial, event.deviceSerial) && d.channelNo == event.cameraNo) {
                d.channelName = event.channelName;
                view.showDevices(devices);
                break;
            }
        }
    }

    @Override
    public void onDeviceNameModified(ModifyDeviceNameEvent event) {
        // Only rows with isNvr 0 can match; the new device name goes into channelName of the first
        // such row.
        for (DeviceBean d : devices) {
            if ((d.isNvr == 0) && TextUtils.equals(d.deviceSerial, event.deviceSerial)) {
                d.channelName = event.deviceName;
                view.showDevices(devices);
                break;
            }
        }
    }

    @Override
    public void onChannelDeleted(DeleteChannelEvent event) {
        // The match is found first and removed after the loop, because removing inside the
        // for-each would throw ConcurrentModificationException.
        DeviceBean deletedDeviceBean = null;
        for (DeviceBean deviceBean : devices) {
            if (TextUtils.equals(deviceBean.deviceSerial, event.deviceSerial) && deviceBean.channelNo == event.cameraNo) {
                deletedDeviceBean = deviceBean;
                break;
            }
        }

        if (deletedDeviceBean != null) {
            devices.remove(deletedDeviceBean);
            view.showDevices(devices);
            // The add-device prompt shows again once the last row is removed.
            view.setAddDeviceVisible(devices.size() == 0);
        }
    }

    @Override
    public void openSearch() {
        ARouter.getInstance().build("/appvideo/SearchActivity").navigation();
    }

    @Override
    public void onCameraActivated(CameraActivatedEvent event) {
        // Sets serviceStatus to 1 on the first matching row and redraws only that item, not the
        // whole list.
        int len = devices.size();
        for (int i = 0; i < len; i++) {
            DeviceBean deviceBean = devices.get(i);
            if (TextUtils.equals(deviceBean.deviceSerial, event.deviceSerial)
                    && deviceBean.channelNo == event.cameraNo) {
                deviceBean.serviceStatus = 1;
                // list position is offset by one (header item)
                view.refreshDeviceItem(i + 1);
                break;
            }
        }
    }

    /**
     * A refresh resets to page 1 with size 10; otherwise pageNo advances before the request and
     * goes back one page on failure. For example, after a refresh two load-mores request pages 2
     * and 3.
     */
    private void loadDeviceList(long organizationId, final boolean isRefresh) {
        if (isRefresh) {
            pageNo = FIRST_PAGE;
            pageSize = PAGE_SIZE;
        } else {
            pageNo++;
        }
        DeviceListRequest request = new DeviceListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setOrgId(organizationId);
        // The status filter comes from the shared DeviceListStatusKeeper, so every page uses
        // whatever filter is set there when it is requested.
        request.setStatus(DeviceListStatusKeeper.getInstance().getStatus());
        request.setServiceStatus(-1);
        DeviceApi.getDeviceList(request, new YsCallback<DeviceListResponse>() {
            @Override
            public void onNext(DeviceListResponse response) {
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                if (response.succeed()) {
                    // Old rows and the ValidateCodeManager cache are discarded only once the new
                    // first page arrives, so a failed refresh keeps the old list.
                    if (isRefresh) {
                        devices.clear();
                        ValidateCodeManager.clear();
                    }
                    devices.addAll(response.data);
                    view.showDevices(devices);
                    // Load-more stays enabled while fewer rows are held than the server total.
                    // With a total of 25 it is on after pages 1 and 2 (10 and 20 rows) and off
                    // after page 3 (25 rows).
                    view.setFooterRefreshEnabled(devices.size() > 0
                            && response.page != null && devices.size() < response.page.getTotal());
                    view.setAddDeviceVisible(devices.size() == 0);
                } else {
                    if (!isRefresh) {
                        // Undoes the increment, so the next load-more requests the same page
                        // again.
                        pageNo--;
                    }
                    // For this response code, clearData sets organizationId to -1, so loadDevices
                    // restarts from the organization lookup.
                    if ("60035".equals(response.code)) {
                        clearData();
                        loadDevices(true);
                    } else if (!TextUtils.isEmpty(response.msg)) {
                        view.showToast(response.msg);
                        view.setAddDeviceVisible(devices.size() == 0);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isRefresh) {
                    pageNo--;
                }
                view.dismissWaitingDialog();
                view.showToast(R.string.ys_refresh_error);
                view.onRefreshComplete();
                view.setAddDeviceVisible(devices.size() == 0);
            }
        });
    }
}

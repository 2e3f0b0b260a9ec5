/*
 * Runs the screen where the user ticks camera channels of one device serial and submits them. The
 * constructor calls start, which loads the first page. startRefresh fills cameraList one page at a
 * time. selectCamera and loadCameras flip the selected flags on the beans and keep selectedCount
 * and allSelected in step with them. refresh joins the ticked channel numbers and sends them to
 * the server. On success it posts CameraListRefreshEvent, then either closes the screen or opens
 * device renaming.
 */
package com.ys7.enterprise.setting.ui.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.CameraListRefreshEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.DeviceListResponse;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.ui.contract.CameraChooseContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CameraChoosePresenter implements CameraChooseContract.Presenter {

    private CameraChooseContract.View view;

    private String deviceSerial;

    private boolean isNvr;

    /**
     * When true, no device-type filter is sent, submitting needs at least one ticked channel, and
     * success leads to the rename screen.
     */
    private boolean needChannelSelect;

    /**
     * One-based page counter. It moves before each request and is rolled back when a load-more
     * request fails, so a retry asks for the same page.
     */
    private int pageNo = 1;
    private int pageSize = 256;

    //加载数据
    private List<DeviceBean> cameraList = new ArrayList<>();

    private Integer cursor;

    private Integer deviceType;

    private boolean allSelected = false;

    private boolean isPaidAccount = false;

    /**
     * Mirrors how many beans have selected set. It feeds the confirm label, for example "确定(2)".
     */
    private int selectedCount  = 0;

    /**
     * The view must be able to show dialogs by now, because start fires a network request at once.
     */
    public CameraChoosePresenter(CameraChooseContract.View view, String mDeviceSerial, boolean mIsNvr, boolean mNeedSelect) {
        this.view = view;
        deviceSerial = mDeviceSerial;
        isNvr = mIsNvr;
        needChannelSelect = mNeedSelect;

        view.setPresenter(this);
        start();
    }

    @Override
    public void loadCameras() {
        // Acts as a select-all toggle. Example: 3 items all ticked, allSelected true becomes
        // false, every bean is cleared, the count is 0 and the label reads "确定(0)".
        allSelected = !allSelected;
        for (DeviceBean bean:cameraList) {
            bean.selected = allSelected;
        }
        selectedCount = allSelected ? cameraList.size() : 0;
        view.setConfirmText("确定(" + selectedCount + ")");
        view.showCameras(cameraList);
        // The flag is recomputed from the count. With an empty list the count 0 equals size 0, so
        // allSelected always ends true and the label reads "全不选".
        if (selectedCount == cameraList.size()){
            allSelected = true;
            view.showLoadError("全不选");
        }else {
            allSelected = false;
            view.showLoadError("全选");
        }
    }

    @Override
    public void start() {
        // Any non-zero stored account type counts as paid, and a missing key defaults to 0.
        isPaidAccount = (SPUtil.getIntValue("KEY_ACCOUNT_TYPE", 0) != 0);
        startRefresh(true);
    }

    private void openChangeName() {
        // IS_NVR is passed as true whatever isNvr holds. Finishing afterwards keeps this screen
        // out of the back stack.
        ARouter.getInstance()
                .build("/linking/ChangeDeviceNameActivity")
                .withString("DEVICE_SERIAL", deviceSerial)
                .withBoolean("IS_NVR", true)
                .navigation();
        view.finish();
    }

    @Override
    public void selectCamera(int pos) {
        cameraList.get(pos).selected = !cameraList.get(pos).selected;
        // Recounting every bean, rather than adding or subtracting one, keeps the count exact even
        // after select-all.
        int selectedCount = 0;
        for (DeviceBean bean:cameraList){
            selectedCount += bean.selected ? 1 : 0;
        }
        this.selectedCount = selectedCount;
        view.setConfirmText("确定(" + selectedCount + ")");
        view.showCameras(cameraList);
        if (selectedCount == cameraList.size()){
            allSelected = true;
            view.showLoadError("全不选");
        }else {
            allSelected = false;
            view.showLoadError("全选");
        }
    }

    @Override
    public void startRefresh(final boolean refresh) {
        view.showWaitingDialog(null);
        if (refresh){
            pageNo = 1;
        }else {
            pageNo += 1;
        }
        // Channel-select mode passes null for the type. Otherwise NVR sends 1 and other devices
        // send 0.
        if (needChannelSelect){
            deviceType = null;
        }else {
            deviceType = isNvr ? 1 : 0;
        }
        DeviceApi.getCameraListPage(deviceSerial, deviceType, pageNo, pageSize, new YsCallback<DeviceListResponse>() {
            @Override
            public void onNext(DeviceListResponse deviceListResponse) {
                view.onRefreshComplete();
                if (deviceListResponse.succeed()){
                    // Only a fresh load clears the list and the selection. Loading more appends
                    // and keeps the existing ticks.
                    if (refresh){
                        cursor = null;
                        cameraList.clear();
                        allSelected = false;
                        selectedCount = 0;
                    }
                    cameraList.addAll(deviceListResponse.data);
                    view.showCameras(cameraList);
                    // More pages exist while the list is non-empty, page info is present and fewer
                    // than total are loaded. Example: with total 300, page one gives 256 < 300, so
                    // true. Page two adds 44, and 300 is not < 300, so false.
                    view.showRefreshing(cameraList.size() > 0
                                                && deviceListResponse.page != null
                                                && cameraList.size() < deviceListResponse.page.getTotal());
                    // The label shows no count here. It shows a count again after the next
                    // selection change.
                    view.setConfirmText("确定");
                }else {
                    if (!refresh){
                        pageNo -= 1;
                    }
                    view.showToast(deviceListResponse.msg);
                }
                view.dismissWaitingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                if (!refresh){
                    pageNo -= 1;
                }
                view.showToast(R.string.ys_refresh_error);
                view.onRefreshComplete();
            }
        });
    }

    //选中完成
    @Override
    public void refresh(){
        // The minimum of one is enforced only in channel-select mode. Elsewhere, an empty
        // selection gives an empty string and nothing is sent.
        if (needChannelSelect && selectedCount<=0){
            view.showToast("请至少选择一个通道");
            return;
        }
        // Channels 1 and 3 ticked build "1,3,". The trailing comma is then cut off, leaving "1,3".
        StringBuilder builder = new StringBuilder();
        for (DeviceBean bean:cameraList){
            if (bean.selected){
                builder.append(bean.channelNo);
                builder.append(",");
            }
        }
        String channelNo = builder.toString();
        if (channelNo.length()>0){
            channelNo = channelNo.substring(0, channelNo.length() - 1);
            view.showWaitingDialog(null);
            // The third argument is 0 for NVR and 1 otherwise. The fourth is 1 in channel-select
            // mode.
            DeviceApi.setCameraDisplay(deviceSerial, channelNo, isNvr ? 0 : 1, needChannelSelect ? 1 : 0, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse response) {
                    view.dismissWaitingDialog();
                    if (response.succeed()){
                        // The event lets other screens reload their camera lists before this one
                        // closes.
                        EventBus.getDefault().post(new CameraListRefreshEvent());
                        if (needChannelSelect){
                            openChangeName();
                        }else {
                            view.finish();
                        }
                    }else {
                        view.showToast(response.msg);
                    }
                }
            });
        }
    }
}

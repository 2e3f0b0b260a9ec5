/*
 * Runs the camera list screen for one device serial. It pages cameras from the server 15 at a time
 * and hands adding and hiding to the choose screen, using a mode flag. The visibility of a tip is
 * kept in shared preferences under KEY_CAMERA_TIP_CLOSE: it is read in start and written when the
 * tip is dismissed.
 */
package com.ys7.enterprise.setting.ui.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.DeviceListResponse;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.ui.contract.CameraListContract;

import java.util.ArrayList;
import java.util.List;

public class CameraListPresenter implements CameraListContract.Presenter {

    private CameraListContract.View view;

    private String deviceSerial;

    private List<DeviceBean> cameraList = new ArrayList<>();

    private int pageNo = 1;

    /**
     * start only sets the tip. The list itself loads only when setRefreshing is called.
     */
    public CameraListPresenter(CameraListContract.View mView, String mDeviceSerial) {
        view = mView;
        deviceSerial = mDeviceSerial;
        view.setPresenter(this);
        start();
    }

    @Override
    public void loadDevices() {
        // Both this method and refreshList only navigate to the same choose screen. Here
        // CAMERA_CHOOSE_MODE_ADD is true; refreshList passes false.
        ARouter.getInstance()
                .build("/setting/ChooseCameraActivity")
                .withString("DEVICE_SERIAL", deviceSerial)
                .withBoolean("CAMERA_CHOOSE_MODE_ADD", true)
                .navigation();
    }

    @Override
    public void deleteDevice() {
        // The flag persists, so start hides the tip on every later visit too.
        SPUtil.setBooleanValue("KEY_CAMERA_TIP_CLOSE", true);
        view.showEmpty(false);
    }

    @Override
    public void refreshList() {
        ARouter.getInstance()
                .build("/setting/ChooseCameraActivity")
                .withString("DEVICE_SERIAL", deviceSerial)
                .withBoolean("CAMERA_CHOOSE_MODE_ADD", false)
                .navigation();
    }

    @Override
    public void start() {
        // The tip shows until the stored flag becomes true. A missing key counts as false.
        view.showEmpty(!SPUtil.getBooleanValue("KEY_CAMERA_TIP_CLOSE", false));
    }

    @Override
    public void setRefreshing(final boolean refresh) {
        view.showWaitingDialog(null);
        if (refresh){
            pageNo = 1;
        }else {
            pageNo += 1;
        }
        // The device type is fixed at 0 and the page size at 15.
        DeviceApi.getCameraListPage(deviceSerial, 0, pageNo, 15, new YsCallback<DeviceListResponse>() {
            @Override
            public void onNext(DeviceListResponse deviceListResponse) {
                view.onRefreshComplete();
                if (deviceListResponse.succeed()){
                    if (refresh){
                        cameraList.clear();
                    }
                    cameraList.addAll(deviceListResponse.data);
                    view.showCameras(cameraList);
                    // delCount from the response feeds the hidden-count label, for example
                    // "已隐藏(3)".
                    view.showMessage("已隐藏(" + deviceListResponse.delCount + ")");
                    // Example: with total 20, page one gives 15 < 20, so more is shown. Page two
                    // adds 5, and 20 is not < 20, so loading stops.
                    view.showLoading(
                            cameraList.size() > 0
                                    && deviceListResponse.page != null
                                    && cameraList.size() < deviceListResponse.page.getTotal());
                }else {
                    // Rolling back keeps pageNo on the last page that loaded, so the next
                    // load-more retries the failed page.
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
                if (!refresh){
                    pageNo -= 1;
                }
                view.dismissWaitingDialog();
                view.showToast(R.string.ys_refresh_error);
                view.onRefreshComplete();
            }
        });
    }
}

/*
 * Shows the list of storage disks for one device channel. The device serial and camera number
 * arrive as ARouter extras and are injected before the status request is sent. A successful
 * response's disk-state string is split into one entry per character, with "-" entries dropped.
 * The remaining entries go to a freshly built DiskListAdapter. A waiting dialog covers the request
 * and is dismissed on both success and error. The adapter, if one was created, is released when
 * the activity is destroyed.
 */
package com.ys7.enterprise.setting.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;
import com.ys7.enterprise.setting.ui.adapter.DiskListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/setting/DeviceSdListActivity")
public class DeviceSdListActivity extends YsBaseActivity{

    @Autowired(name= "CAMERA_NO")
    int cameraNo;
    @Autowired(name= "DEVICE_SERIAL")
    String deviceSerial;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private DiskListAdapter diskAdapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_sd_list_page;
    }

    @Override
    protected void initData() {
        // Injection must run before loadDeviceStatus, because the request reads deviceSerial and
        // cameraNo; without it they would still be null and 0.
        ARouter.getInstance().inject(this);
        loadDeviceStatus();
    }

    /**
     * Builds a vertical list with a new adapter bound to the device serial. It is called only once
     * at least one disk entry survives parsing, so diskAdapter stays null when no disks are shown.
     */
    private void setupDiskList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        diskAdapter = new DiskListAdapter(this, deviceSerial);
        recyclerView.setAdapter(diskAdapter);
    }

    private void loadDeviceStatus(){
        // The dialog is dismissed in onNext before any parsing and again in onError, so it closes
        // whichever way the request ends.
        showWaitingDialog(null);
        OpenSdkApi.getDeviceStatus(deviceSerial, cameraNo, new YsCallback<OpenSdkDeviceStatusResponse>() {
            @Override
            public void onNext(OpenSdkDeviceStatusResponse openSdkDeviceStatusResponse) {
                dismissWaitingDialog();
                if (openSdkDeviceStatusResponse != null && openSdkDeviceStatusResponse.data != null) {
                    int diskNum = openSdkDeviceStatusResponse.data.diskNum;
                    String diskState = openSdkDeviceStatusResponse.data.diskState;
                    // diskNum only gates parsing and is never compared with the string length. For
                    // example, diskNum 3 with diskState "1-0" yields the two entries "1" and "0".
                    if (diskNum > 0 && !TextUtils.isEmpty(diskState) && diskState.length() > 0) {
                        // one state character per disk; "-" entries are skipped
                        List<String> diskList = new ArrayList<String>();
                        char[] charArray = diskState.toCharArray();
                        for (char ch : charArray) {
                            String diskStatus = String.valueOf(ch);
                            if (!TextUtils.equals("-", diskStatus)) {
                                diskList.add(diskStatus);
                            }
                        }
                        // When every character is "-" the list is empty, so no adapter is created
                        // and the view is left without one.
                        if (diskList.size() > 0) {
                            setupDiskList();
                            diskAdapter.update(diskList);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // diskAdapter is null when the request failed or produced no entries, hence the check
        // before release.
        DiskListAdapter adapter = diskAdapter;
        if (null != adapter) {
            adapter.release();
        }
    }
}

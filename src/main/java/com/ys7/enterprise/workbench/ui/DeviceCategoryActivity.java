/*
 * Loads all device types and lays them out four to a row in a RecyclerView. Tapping a type fetches
 * the apps for its appIds and opens a dialog to choose one. Confirming with app id 1 goes to the
 * video screen, but only after the cached entry permission in PermissionManager is checked or
 * fetched. Any other app opens a web screen at the app's routeUrl. The serial, verify code and
 * type received by this screen are forwarded unchanged to the video screen.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetDeviceApplRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.DeviceType;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.ParentDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.ParentHolder;
import com.ys7.enterprise.workbench.view.ChooseDeviceAppDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/workbench/DeviceCategoryActivity")
public class DeviceCategoryActivity extends YsBaseActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "DEVICE_TYPE")
    String deviceType;
    @Autowired(name = "DEVICE_SERIAL")
    String mSerialNoStr;
    @Autowired(name = "DEVICE_VERIFY_CODE")
    String mSerialVeryCodeStr;
    /**
     * Rows are appended by loadDeviceTypes; whether it is empty decides if a load error replaces
     * the screen with the error view.
     */
    private List<YsBaseDto> dtoList = new ArrayList<>();
    YsBaseAdapter adapter;
    /**
     * One listener is shared by every row and receives the tapped DeviceType.
     */
    ParentDTO.OnSelectListener selectListener;
    ChooseDeviceAppDialog appDialog;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_device_category_activity;
    }

    @Override
    protected void initData() {
        // Must precede any use of deviceType, mSerialNoStr or mSerialVeryCodeStr.
        ARouter.getInstance().inject(this);
        setStatusView(R.id.recyclerView);
        // The error view's retry button reloads through DeviceCategoryActivity$1, and the empty
        // view has no retry.
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("没有设备类型")
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(new DeviceCategoryActivity$1(this)).build());
        // The single registered style maps ParentDTO rows to ys_item_d_parent bound by
        // ParentHolder.
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(ParentDTO.class, R.layout.ys_item_d_parent, ParentHolder.class));
            }
        });
        recyclerView.setAdapter(adapter);
        selectListener = new ParentDTO.OnSelectListener() {
            @Override
            public void onSelect(DeviceType deviceType) {
                // The type's appIds string is passed through as-is to the app lookup.
                loadAppsByIds(deviceType.appIds);
            }
        };
        loadDeviceTypes();
    }

    /**
     * Package-private so the retry listener class can call it.
     */
    final void loadDeviceTypes() {
        showWaitingDialog(null);
        DeviceApi.getDeviceTypeList(new YsCallback<BaseResponse<List<DeviceType>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
                // If rows were already shown, a failed reload only toasts and keeps them visible.
                if (dtoList.size() == 0) {
                    showErrorView();
                }
            }

            @Override
            public void onNext(BaseResponse<List<DeviceType>> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    List<DeviceType> list = response.data;
                    // A null or empty list shows the empty view instead of rows.
                    if (list != null && list.size() > 0) {
                        showContentView();

                        // group the device types four per row
                        List<DeviceType> dtos = new ArrayList<>();
                        for (DeviceType deviceType : list) {
                            dtos.add(deviceType);
                            // A row is emitted at each fourth type; e.g. 10 types give rows of 4
                            // and 4, then a remainder row of 2.
                            if (dtos.size() == 4) {
                                ParentDTO dto = new ParentDTO(dtos, selectListener);
                                dtoList.add(dto);
                                dtos = new ArrayList<>();
                            }
                        }

                        // Adds the remainder row. When the count is a multiple of 4, no
                        // remainder row is added: 8 types give 4 and 4.
                        if (dtos.size() > 0) {
                            ParentDTO dto = new ParentDTO(dtos, selectListener);
                            dtoList.add(dto);
                        }

                        adapter.update(dtoList);
                    } else {
                        showEmptyView();
                    }
                } else {
                    // A non-success response shows the error view whatever rows are present, plus
                    // the server message.
                    showErrorView();
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Refreshes the cached entry permission in the background. Only onNext is overridden, so the
     * flag changes only when a response arrives.
     */
    private void loadPermission() {
        UserApi.getPermissionList(new YsCallback<PermissionResponse>() {

            @Override
            public void onNext(PermissionResponse response) {
                // 20005:没权限。
                if ("20005".equals(response.code)) {
                    //没有权限
                    PermissionManager.getInstance().setGrantedEntry(false);
                } else {
                    //有权限
                    PermissionManager.getInstance().setGrantedEntry(true);
                }
            }
        });
    }

    private void checkPermissionAndOpen(AppDataBean bean) {
        Boolean haveEntryPermission = PermissionManager.getInstance().grantedEntry();
        // null: not requested yet, false: denied, true: granted
        if (haveEntryPermission == null) {
            //do request
            showWaitingDialog(null);
            // Asks the server for the first time; the screen opens only if the answer grants
            // entry.
            UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                    // Resetting to null makes the next tap ask the server again.
                    PermissionManager.getInstance().setGrantedEntry(null);
                }

                @Override
                public void onNext(PermissionResponse response) {
                    dismissWaitingDialog();
                    // 20005:没权限。
                    if ("20005".equals(response.code)) {
                        //没有权限
                        UIUtil.toastLong(R.string.ys_permission_denied);
                        PermissionManager.getInstance().setGrantedEntry(false);
                    } else {
                        //有权限
                        PermissionManager.getInstance().setGrantedEntry(true);
                        // This first-time path forwards serial, verify code and device type. The
                        // cached-grant path below forwards the same values.
                        ARouter.getInstance().build("/appvideo/VideoMainActivity")
                                .withParcelable("APP_DATA_BEAN", bean)
                                .withString("DEVICE_SERIAL", mSerialNoStr)
                                .withString("DEVICE_VERIFY_CODE", mSerialVeryCodeStr)
                                .withString("DEVICE_TYPE", deviceType)
                                .navigation();
                    }
                }
            });
        } else if (haveEntryPermission) {
            ARouter.getInstance().build("/appvideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", bean)
                    .withString("DEVICE_SERIAL", mSerialNoStr)
                    .withString("DEVICE_VERIFY_CODE", mSerialVeryCodeStr)
                    .withString("DEVICE_TYPE", deviceType)
                    .navigation();
            // Navigation used the cached grant; this refresh lets a later tap see a revoked
            // permission.
            loadPermission();
        } else {
            UIUtil.toastLong(R.string.ys_permission_denied);
            // Refreshing after a denial lets a later tap pick up a newly granted permission.
            loadPermission();
        }
    }

    private void loadAppsByIds(String appIds) {
        showWaitingDialog(null);
        GetDeviceApplRequest req = new GetDeviceApplRequest();
        // Sends the appIds string from the tapped device type.
        req.setAppIds(appIds);
        DeviceApi.getDeviceTypeApp(req, new YsCallback<BaseResponse<AppDataBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<AppDataBean> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    AppDataBean appData = response.data;
                    // A success response with no data shows nothing and gives no message.
                    if (appData != null) {
                        showChooseDialog(appData);
                    }
                } else if (TextUtils.equals(response.code, "saas-60091")) {
                    //只显示web接口中的msg内容
                    showToast(response.msg);
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    public void showChooseDialog(final AppDataBean appData) {
        // Each call builds a new dialog and replaces the previous reference.
        appDialog = new ChooseDeviceAppDialog(this, appData);
        appDialog.setOnComfirmListener(
                new ChooseDeviceAppDialog.OnComfirmListener() {
                    @Override
                    public void OnComfirm() {
                        // Only app id 1 goes through the permission check to the video screen.
                        // Every other app opens the web screen with its routeUrl, the title shown
                        // and the application flag set.
                        if (appData.appId == 1) {
                            checkPermissionAndOpen(appData);
                        } else {
                            ARouter.getInstance().build("/hybrid/YsWebActivity")
                                    .withString("URL", appData.routeUrl)
                                    .withParcelable("APP_DATA_BEAN", appData)
                                    .withBoolean("HIDE_TITLE", false)
                                    .withBoolean("IS_APPLICATION", true)
                                    .navigation();
                        }

                    }
                });
        appDialog.show();
    }
}

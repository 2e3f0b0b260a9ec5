/*
 * Edits either a device name or a channel name and saves it to the server. Route arguments supply
 * the serial, the channel number, the current name and the modifyDevice flag. The title bar's
 * right button leads to validation and then sendRequest. If permission 17 is granted, sendRequest
 * calls the device-name or channel-name API, posts the matching event on success and closes the
 * screen. A text watcher shows the clear button only while the trimmed text is non-empty, and that
 * button empties the field.
 */
package com.ys7.enterprise.setting.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.filter.CharHanInputFilter;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑通道名称页面
 *
 */
@Route(path = "/setting/ModifyChannelNameActivity")
public class ModifyChannelNameActivity extends YsBaseActivity {

    /**
     * Filled by the ARouter inject call in initData, not at construction.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    /**
     * Used only when modifyDevice is false, to choose the channel.
     */
    @Autowired(name = "CAMERA_NO")
    int cameraNo;
    /**
     * Prefills the editor in both modes.
     */
    @Autowired(name = "DEVICE_NAME")
    String channelName;

    @BindView(R2.id.ibDelete)
    ImageButton ibDelete;
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;

    // 为 true 时修改设备名称，否则修改通道名称
    @Autowired(name = "MODIFY_DEVICE")
    boolean modifyDevice;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_modify_channel_name;
    }

    @Override
    protected void initData() {
        // Must run before the injected fields below are read, and etName must already be bound by
        // this point.
        ARouter.getInstance().inject(this);
        etName.setText(channelName);
        // Places the cursor after the prefilled name.
        etName.setSelection(etName.getText().length());
        // The filters are set after the initial text, so only later edits are held to 50
        // characters and to the character filter.
        etName.setFilters(new InputFilter[]{new CharHanInputFilter(), new InputFilter.LengthFilter(50)});
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initTitleBar();
        watchNameInput();
    }

    private void watchNameInput() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole field, trimmed, rather than the changed range, so
                // whitespace-only text hides the clear button.
                if (etName.getText().toString().trim().length() == 0) {
                    ibDelete.setVisibility(View.GONE);
                } else {
                    ibDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTitleBar() {
        titleBar.setTitle(R.string.ys_device_modify_name_title);
        // The listener validates the name before it calls sendRequest.
        titleBar.setRightClickListener(new ModifyChannelNameActivity$1(this));
    }

    /**
     * Besides the annotation, the grant is checked again here, and the method returns quietly when
     * it is missing.
     */
    @YsPermission(17)
    final void sendRequest() {
        if (!PermissionManager.getInstance().granted(17)) {
            return;
        }
        // The name is sent as typed. Only the emptiness check trims, so leading or trailing spaces
        // reach the server.
        final String name = etName.getText().toString();
        showWaitingDialog(null);
        // The two branches differ only in the API called, the event posted and whether cameraNo is
        // sent.
        if (modifyDevice) {
            DeviceApi.modifyDeviceName(deviceSerial, name, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        showToast(R.string.ys_modify_nickname_succeed);
                        // 发布事件 设备名称修改成功
                        EventBus.getDefault().post(new ModifyDeviceNameEvent(deviceSerial, name));
                        // Finishing only on success keeps the screen open, with the typed name,
                        // after a rejected request.
                        finish();
                    } else {
                        // Shows the server's message for a rejected request. The waiting dialog
                        // has already been dismissed.
                        showToast(response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    // Reports the error through ErrorDealer, and the screen stays open for another
                    // try.
                    ErrorDealer.toastError(e);
                }
            });
        } else {
            DeviceApi.changeCameraName(deviceSerial, name, cameraNo, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        showToast(R.string.ys_modify_nickname_succeed);
                        // 发布事件 通道名称修改成功
                        EventBus.getDefault().post(new ModifyChannelNameEvent(deviceSerial, cameraNo, name));
                        finish();
                    } else {
                        showToast(response.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }
            });
        }
    }

    @OnClick(R2.id.ibDelete)
    public void onViewClicked(View view) {
        // Clearing the text triggers the watcher, which hides this button again.
        etName.setText("");
    }
}

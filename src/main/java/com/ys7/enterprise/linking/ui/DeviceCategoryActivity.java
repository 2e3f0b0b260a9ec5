/*
 * Shows a device-type picker for the add-device flow and sends the chosen type on to the next
 * setup screen, or finishes the add directly. initData injects the routed extras and fills a
 * RecyclerView with head, section and row items. Every row shares one OnSelectListener that
 * dispatches on the item's type. The DeviceConfigInfo passed in is changed here (device type,
 * steps, verify code) and the same object is forwarded to each next screen. For detector and panel
 * types, finishAddingDevice either opens the add-code dialog or broadcasts the added device, and
 * the dialog's confirm button calls back into finishAddingDevice.
 */
package com.ys7.enterprise.linking.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.broadcast.EzLocalBroadcastUtil;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.opensdk.StepBean;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.application.LinkingActivityStack;
import com.ys7.enterprise.linking.ui.adapter.cat.CategoryBean;
import com.ys7.enterprise.linking.ui.adapter.cat.HeadDTO;
import com.ys7.enterprise.linking.ui.adapter.cat.HeadHolder;
import com.ys7.enterprise.linking.ui.adapter.cat.ParentDTO;
import com.ys7.enterprise.linking.ui.adapter.cat.ParentHolder;
import com.ys7.enterprise.linking.ui.adapter.cat.SectionDTO;
import com.ys7.enterprise.linking.ui.adapter.cat.SectionHolder;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/linking/DeviceCategoryActivity")
public class DeviceCategoryActivity extends LinkingBaseActivity {

    /**
     * Set only when this screen reopens itself from the Detector row; it switches initData to the
     * detector model list instead of the category list.
     */
    @Autowired(name = "IS_DETECTOR")
    boolean isDetector;

    /**
     * Mutable config shared by the whole flow: the branches below write the device type, steps or
     * verify code into it and pass this same object on under the DEVICE_CONFIG key.
     */
    @Autowired(name = "DEVICE_CONFIG", required = true)
    DeviceConfigInfo mDeviceConfigInfo;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    // 必要情形：1) 智联设备 2)无验证码
    private boolean needsRequireCode(String category) {
        // Example: with an empty verify code and getSupportSmartChildDev() returning 0, category
        // "T" gives false and the device is broadcast at once, while category "T2" gives true and
        // the code dialog opens. Any non-empty verify code makes the result false whatever the
        // category.
        return TextUtils.isEmpty(mDeviceConfigInfo.getVerifyCode()) &&
                (mDeviceConfigInfo.getSupportSmartChildDev() > 0 ||
                        TextUtils.equals(category, "T2"));
    }

    /**
     * The category passed in is the item's model string, not its type. The next screen is opened
     * whether or not the steps request succeeds.
     */
    private void fetchDeviceConfig(String category) {
        showWaitingDialog();
        OpenSdkApi.getDeviceConfig(category, new YsCallback<BaseResponse<List<StepBean>>>() {
            @Override
            public void onError(Throwable e) {
                // On failure the waiting dialog is dismissed and the flow still continues to the
                // Wi-Fi prepare screen, with whatever steps the config already held.
                super.onError(e);
                dismissWaitingDialog();
                ARouter.getInstance().build("/linking/AutoWifiPrepareStepOneActivity").withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).navigation();
            }

            @Override
            public void onNext(BaseResponse<List<StepBean>> response) {
                dismissWaitingDialog();
                // Steps are replaced only on a successful response with non-null data; otherwise
                // the config keeps its previous steps and navigation goes ahead unchanged.
                if (response.succeed() && response.data != null) {
                    mDeviceConfigInfo.setSteps(response.data);
                }
                ARouter.getInstance().build("/linking/AutoWifiPrepareStepOneActivity").withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).navigation();
            }
        });
    }

    private void finishAddingDevice(String category) {
        // When a code is needed this returns early; the dialog's confirm handler stores the
        // entered code and calls this method again, which re-runs the check.
        if (needsRequireCode(category)) {
            showRequireCodeDialog(category);
            return;
        }
        // Announces the new device through a local broadcast carrying the simple device form, a
        // sub-device flag of true and the device name under APP_ID.
        Intent intent = new Intent("com.ys7.enterprise.core.DEVICE_ADDED");
        intent.putExtra("DEVICE_SIMPLE", mDeviceConfigInfo.toDeviceSimple());
        intent.putExtra("IS_SUB_DEVICE", true);
        intent.putExtra("APP_ID", mDeviceConfigInfo.getDeviceName());
        EzLocalBroadcastUtil.sendBroadcast(intent);

        // Runs only after the broadcast has been sent, so the add is announced before the linking
        // activity stack is cleared.
        LinkingActivityStack.killAll();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_category_activity;
    }

    @Override
    protected void initData() {
        // Must run first: isDetector and mDeviceConfigInfo are only filled by this injection, and
        // both are read below.
        ARouter.getInstance().inject(this);
        // Registers each DTO class with its item layout and holder class, so the adapter can
        // choose a view type for HeadDTO, SectionDTO and ParentDTO entries.
        final YsBaseAdapter adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(HeadDTO.class, R.layout.ys_item_d_head, HeadHolder.class));
                add(new YsDtoStyle(SectionDTO.class, R.layout.ys_item_d_section, SectionHolder.class));
                add(new YsDtoStyle(ParentDTO.class, R.layout.ys_item_d_parent, ParentHolder.class));
            }
        });
        // Needs recyclerView already bound by the ButterKnife.bind call in initView.
        recyclerView.setAdapter(adapter);
        // One listener for every row. Its branches are checked in order on item.type; a null or
        // unmatched type falls through to the final else.
        final ParentDTO.OnSelectListener listener = new ParentDTO.OnSelectListener() {
            @Override
            public void onSelect(CategoryBean item) {
                if (TextUtils.equals(item.type, "IPC")) {
                    ARouter.getInstance().build("/linking/AutoWifiPrepareStepOneActivity").withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).navigation();
                } else if (TextUtils.equals(item.type, "HIK_IPC")) {
                    ARouter.getInstance().build("/linking/ChooseModeActivity").withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).navigation();
                } else if (TextUtils.equals(item.type, "NVR") || TextUtils.equals(item.type, "DVR")) {
                    ARouter.getInstance().build("/linking/AutoLinePrepareActivity").withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).navigation();
                } else if (TextUtils.equals(item.type, "Detector")) {
                    // Reopens this same activity with IS_DETECTOR true and the same config, so the
                    // detector model list is shown next.
                    ARouter.getInstance().build("/linking/DeviceCategoryActivity").withSerializable("DEVICE_CONFIG", mDeviceConfigInfo).withBoolean("IS_DETECTOR", true).navigation();
                } else if (TextUtils.equals(item.type, "T") || TextUtils.equals(item.type, "T2")) { // T: 探测器 T2: 面板
                    // The device type is set from the item's model, but finishAddingDevice
                    // receives the item's type, which is what needsRequireCode compares with "T2".
                    mDeviceConfigInfo.setDeviceType(item.model);
                    finishAddingDevice(item.type);
                } else {
                    mDeviceConfigInfo.setDeviceType(item.model);
                    // Example: "A1/A1C" has a null type, so it lands here, stores "CS-A1C-32W" as
                    // the device type and requests that model's steps.
                    fetchDeviceConfig(item.model);
                }
            }
        };
        // Three layouts: the detector list, the video-only list when the config has no device
        // name, or the video list followed by a smart-device section.
        if (isDetector) {
            adapter.update(new ArrayList<YsBaseDto>() {
                {
                    add(new HeadDTO("请选择探测器型号："));
                    add(new ParentDTO(new ArrayList<CategoryBean>() {
                        {
                            // Every detector entry has type "T", including the one labelled "T2",
                            // so none of them meets the "T2" rule in needsRequireCode.
                            add(new CategoryBean("T1C", "CS-T1-C", "T"));
                            add(new CategoryBean("T2", "CS-T2-A", "T"));
                            add(new CategoryBean("T3", "CS-T3-A", "T"));
                            add(new CategoryBean("T4", "CS-T4-B", "T"));
                        }
                    }, listener));
                    add(new ParentDTO(new ArrayList<CategoryBean>() {
                        {
                            add(new CategoryBean("T5", "CS-T5-A", "T"));
                            add(new CategoryBean("T6", "CS-T6-A", "T"));
                            add(new CategoryBean("T8", "CS-T8-A", "T"));
                            add(new CategoryBean("T9", "CS-T9-A", "T"));
                        }
                    }, listener));
                    add(new ParentDTO(new ArrayList<CategoryBean>() {
                        {
                            add(new CategoryBean("T10", "CS-T10-A", "T"));
                            add(new CategoryBean("K2", "CS-K2-A", "T"));
                        }
                    }, listener));
                }
            });
        } else {
            // The smart-device section, and with it the detector and panel entries, is only
            // offered when the config carries a device name.
            if (mDeviceConfigInfo.getDeviceName() == null) {
                adapter.update(new ArrayList<YsBaseDto>() {
                    {
                        add(new HeadDTO("选择你的设备类型："));
                        add(new SectionDTO("视频类设备"));
                        add(new ParentDTO(new ArrayList<CategoryBean>() {
                            {
                                add(new CategoryBean("萤石摄像机", "CS-C2C-1D2WFR", "IPC"));
                                add(new CategoryBean("https://www.vendor.example//uploadfile/image/product/middle/20140716153639950.jpg", "海康摄像机", null, "HIK_IPC"));
                                add(new CategoryBean("NVR", "CS-X5SC-4P", "NVR"));
                                add(new CategoryBean("DVR", "CS-X5S-4P", "DVR"));
                            }
                        }, listener));
                    }
                });
            } else {
                adapter.update(new ArrayList<YsBaseDto>() {
                    {
                        add(new HeadDTO("选择你的设备类型："));
                        add(new SectionDTO("视频类设备"));
                        add(new ParentDTO(new ArrayList<CategoryBean>() {
                            {
                                add(new CategoryBean("萤石摄像机", "CS-C2C-1D2WFR", "IPC"));
                                add(new CategoryBean("https://www.vendor.example//uploadfile/image/product/middle/20140716153639950.jpg", "海康摄像机", null, "HIK_IPC"));
                                add(new CategoryBean("NVR", "CS-X5SC-4P", "NVR"));
                                add(new CategoryBean("DVR", "CS-X5S-4P", "DVR"));
                            }
                        }, listener));
                        add(new SectionDTO("智能设备"));
                        add(new ParentDTO(new ArrayList<CategoryBean>() {
                            {
                                // The Detector entry leads to the detector model list rather than
                                // to a setup screen.
                                add(new CategoryBean("探测器", "CS-T10-A", "Detector"));
                                add(new CategoryBean("A1/A1C", "CS-A1C-32W", null));
                                add(new CategoryBean("空气盒子", "CS-T50-A", null));
                                add(new CategoryBean("插座", "CS-T30-10A", null));
                            }
                        }, listener));
                        add(new ParentDTO(new ArrayList<CategoryBean>() {
                            {
                                add(new CategoryBean("智能窗帘", "CS-HAW-MC1", null));
                                add(new CategoryBean("HAC", "CS-HAC-C100S", null));
                                // Both panel entries have type "T2", so with an empty verify code
                                // they always go through the add-code dialog.
                                add(new CategoryBean("开关面板", "CS-HAL-P1E-02NWG", "T2"));
                                add(new CategoryBean("空调面板", "CS-HAE-PV1H-G", "T2"));
                            }
                        }, listener));
                    }
                });
            }

        }

    }

    @Override
    protected void initView() {
        // Binds recyclerView, which initData uses.
        ButterKnife.bind(this);
    }

    // 弹出设备添加码输入框
    public void showRequireCodeDialog(final String category) {
        int title = R.string.ys_add_device_require_code_title;
        int msg = R.string.ys_add_device_require_code_msg;

        // The dialog reuses the layout's message1 text for the prompt and hides message2 further
        // down.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ys_device_add_require_code, null);
        final SingleEditText editText = (SingleEditText)dialogView.findViewById(R.id.new_password);
        InputFilter inputFilter2 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Drops an insertion only when the inserted text is exactly one space or one
                // newline; returning null keeps it. Example: typing "a b" key by key gives "ab",
                // but pasting "a b" in one go keeps the space.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        // The length filter runs first and caps the code at 16 characters, then the space and
        // newline filter runs.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16), inputFilter2});
        TextView msgView = (TextView)dialogView.findViewById(R.id.message1);
        TextView msg2View = (TextView)dialogView.findViewById(R.id.message2);
        msg2View.setVisibility(View.GONE);
        msgView.setText(msg);
        EZDialog.Builder builder = new EZDialog.Builder(this);
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.ys_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm, cancel and back each hide the soft keyboard opened for the edit
                        // text.
                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        // Stores the typed text as the verify code before re-entering
                        // finishAddingDevice.
                        mDeviceConfigInfo.setDeviceVerifyCode(editText.getText().toString());
                        finishAddingDevice(category);
                    }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });
        builder.setNegativeButton(R.string.ys_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
        });
        final EZDialog dialog = builder.show();
        // The confirm button starts disabled and greyed with ys_c4, so an empty code cannot be
        // confirmed.
        dialog.getPositiveButton().setEnabled(false);
        dialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables confirm and colours it ys_c1; clearing the field
                // disables it again.
                boolean ok = s.length() > 0;
                dialog.getPositiveButton().setEnabled(ok);
                dialog.getPositiveButton().setTextColor(getResources().getColor(ok ? R.color.ys_c1 : R.color.ys_c4));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}

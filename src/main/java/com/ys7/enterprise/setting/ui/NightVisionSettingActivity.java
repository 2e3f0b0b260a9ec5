/*
 * Screen that reads and writes a camera's night-vision mode and brightness through OpenSdkApi. On
 * start it injects the device serial and channel number, then sends two requests. The capability
 * query decides which mode rows and whether the brightness bar are offered. The config query fills
 * graphicType and luminance and marks the current mode. Tapping a mode row or releasing the seek
 * bar sends a mode plus the current luminance through saveGraphicType, which changes graphicType
 * only on success. On finish the last known graphicType is broadcast as a NightVisionEvent.
 */
package com.ys7.enterprise.setting.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ys7.enterprise.core.event.NightVisionEvent;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.DevConfigRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.NightVisionInfo;
import com.ys7.enterprise.core.http.response.NightVisionValueInfo;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * 夜视设置
 */
@Route(path = "/setting/NightVisionSettingActivity")
public class NightVisionSettingActivity extends YsBaseActivity {

    /**
     * Filled by ARouter.inject in initData from the intent extra with this key; it is unset before
     * that call.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "CAMERA_NO")
    int cameraNo;


    @BindView(R2.id.ivSelectedDefault)
    ImageView ivSelectedDefault;
    @BindView(R2.id.ivSelectedHuman)
    ImageView ivSelectedHuman;
    @BindView(R2.id.ivMute)
    ImageView ivMute;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.llBottomLight)
    LinearLayout llBottomLight;
    @BindView(R2.id.llDefenceDetectionDefault)
    LinearLayout llDefenceDetectionDefault;
    @BindView(R2.id.llDefenceDetectionHuman)
    LinearLayout llDefenceDetectionHuman;
    @BindView(R2.id.llMute)
    LinearLayout llMute;
    @BindView(R2.id.seekBarLight)
    AppCompatSeekBar seekBarLight;


    /**
     * Mode ids as onViewClicked and updateModeViews use them: 1 is the default row, 0 the human
     * row and 2 the mute row. It stays 0 until a config load or a save succeeds.
     */
    private int graphicType;//当前模式：0、1、2
    /**
     * The seek bar shows this value offset by 20, so progress 0 means luminance 20. It is sent
     * again with every mode change.
     */
    private int luminance;//亮度值，最小为20
    /**
     * Cleared only by capability values "3" and "4". Once it is false, updateModeViews no longer
     * shows the brightness bar.
     */
    private boolean lightEnabled = true;// 是否显示亮度调节

    @Override
    public void finish() {
        //发布消息
        EventBus.getDefault().post(new NightVisionEvent(graphicType));
        super.finish();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_night_vision_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // Injection must come first, because both loads below read deviceSerial and cameraNo. The
        // two requests run independently, so their callbacks may arrive in either order.
        ARouter.getInstance().inject(this);
        loadDeviceCapacity();
        loadNightVisionConfig();
        seekBarLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //进度改变
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            /*拖动结束*/
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reverse of the load mapping: progress 30 gives luminance 50. The current mode is
                // sent again unchanged, together with the new brightness.
                luminance = seekBar.getProgress() + 20;
                saveGraphicType(graphicType);
            }
        });

    }

    @OnClick({R2.id.llDefenceDetectionDefault, R2.id.llDefenceDetectionHuman, R2.id.llMute})
    public void onViewClicked(View view) {
        // Each row maps to a mode id. Tapping the mode that is already selected sends nothing; for
        // example, tapping llMute while graphicType is 2 does nothing.
        int id = view.getId();
        if (id == R.id.llDefenceDetectionDefault) {
            if (graphicType != 1) {
                saveGraphicType(1);
            }
        } else if (id == R.id.llDefenceDetectionHuman) {
            if (graphicType != 0) {
                saveGraphicType(0);
            }
        } else if (id == R.id.llMute) {
            if (graphicType != 2) {
                saveGraphicType(2);
            }
        }
    }

    private void loadDeviceCapacity() {
        OpenSdkApi.getDeviceCapacity(deviceSerial, new YsCallback<OpenSdkDeviceCapacityResponse>() {
            @Override
            public void onNext(OpenSdkDeviceCapacityResponse nightVisionResponse) {
                // Only a successful response changes the layout. Values other than "0" to "4"
                // leave the rows as they are laid out.
                if (nightVisionResponse.succeed()) {
                    //根据智能夜视能力显示模式选项
                    if (TextUtils.equals(nightVisionResponse.data.support_smart_night_vision, "0")) {
                        llDefenceDetectionDefault.setVisibility(View.GONE);
                        llDefenceDetectionHuman.setVisibility(View.GONE);
                        llMute.setVisibility(View.GONE);
                    } else if (TextUtils.equals(nightVisionResponse.data.support_smart_night_vision, "1")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.VISIBLE);
                        llMute.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals(nightVisionResponse.data.support_smart_night_vision, "2")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.VISIBLE);
                        llMute.setVisibility(View.GONE);
                    } else if (TextUtils.equals(nightVisionResponse.data.support_smart_night_vision, "3")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.GONE);
                        llMute.setVisibility(View.GONE);
                        // For "3" and "4" the brightness bar is hidden here directly, so it ends
                        // hidden even if updateModeViews already ran. lightEnabled then stops
                        // later calls from showing it again.
                        lightEnabled = false;
                        llBottomLight.setVisibility(View.GONE);
                    } else if (TextUtils.equals(nightVisionResponse.data.support_smart_night_vision, "4")) {
                        llDefenceDetectionDefault.setVisibility(View.VISIBLE);
                        llDefenceDetectionHuman.setVisibility(View.VISIBLE);
                        llMute.setVisibility(View.GONE);
                        lightEnabled = false;
                        llBottomLight.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LG.d("获设备能力集=================error");
            }
        });
    }

    private void loadNightVisionConfig() {
        OpenSdkApi.getDevconfig(cameraNo, deviceSerial, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                // A null response returns silently and a failed one shows its message. In both
                // cases graphicType, luminance and the checkmarks stay as they were.
                if (response == null || !response.succeed()) {
                    if (response != null) showToast(response.msg);
                    return;
                }
                //valueInfo类型转换
                Gson gson = new Gson();
                // data is a JSON string whose valueInfo is parsed as JSON a second time. A null at
                // either level leaves graphicType and luminance unchanged.
                NightVisionInfo nightVisionInfo = gson.fromJson(response.data, NightVisionInfo.class);
                NightVisionValueInfo valueInfo = nightVisionInfo == null ? null
                        : gson.fromJson(nightVisionInfo.valueInfo, NightVisionValueInfo.class);
                if (valueInfo != null) {
                    graphicType = valueInfo.getGraphicType();
                    luminance = valueInfo.getLuminance();
                    //设置当前模式
                    updateModeViews(graphicType);
                    //进度 = 亮度 - 20
                    seekBarLight.setProgress(luminance >= 20 ? (luminance - 20) : 0);
                }
            }

        });
    }


    private void saveGraphicType(final int type) {
        // The dialog is dismissed in both callbacks: on error, and after a response.
        showWaitingDialog("正在设置,请稍后...");
        DevConfigRequest request = new DevConfigRequest();
        //valueInfo类型转换
        NightVisionValueInfo nightVisionValueInfo = new NightVisionValueInfo();
        nightVisionValueInfo.setGraphicType(type);
        nightVisionValueInfo.setLuminance(luminance);
        // The duration sent is fixed at 90 on every save, whatever the mode.
        nightVisionValueInfo.setDuration(90);
        Gson gson = new Gson();
        request.setAccessToken(HttpCache.getInstance().getEzAccessToken());
        request.setKey("NightVision_Model");
        request.setValue(gson.toJson(nightVisionValueInfo, NightVisionValueInfo.class));
        OpenSdkApi.setDevconfig(cameraNo, deviceSerial, "NightVision_Model", gson.toJson(nightVisionValueInfo, NightVisionValueInfo.class), new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.succeed()) {
                    // graphicType and the checkmarks change only on success, so a failed save
                    // leaves the previous mode selected and tapping the same row again retries.
                    graphicType = type;
                    updateModeViews(type);
                    showToast("设置成功");
                } else {
                    showToast("设置失败");
                }
                dismissWaitingDialog();
            }

        });
    }

    private void updateModeViews(int type) {
        // All three checkmarks are hidden first, so exactly one is shown for 0, 1 or 2. Any other
        // value shows none and leaves the brightness bar as it was.
        ivSelectedDefault.setVisibility(View.GONE);
        ivSelectedHuman.setVisibility(View.GONE);
        ivMute.setVisibility(View.GONE);
        switch (type) {
            case 0:
                ivSelectedHuman.setVisibility(View.VISIBLE);
                // Mode 0 always hides the brightness bar; modes 1 and 2 show it only when the
                // capability check allowed it.
                llBottomLight.setVisibility(View.GONE);
                break;
            case 1:
                ivSelectedDefault.setVisibility(View.VISIBLE);
                if (lightEnabled) {
                    llBottomLight.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                ivMute.setVisibility(View.VISIBLE);
                if (lightEnabled) {
                    llBottomLight.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}

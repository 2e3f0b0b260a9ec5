/*
 * Lets the user enter the network name and password for the device, pre-filled from DeviceCache.
 * onNext saves them back there and opens the connecting screen, passing on the same DEVICE_CONFIG
 * this screen received. initData fills the views that initView binds.
 */
package com.ys7.enterprise.linking.ui;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.util.DeviceConfigInfo;

/**
 * The network the device is to join: its name and password are kept in DeviceCache, where the
 * connecting screen reads them.
 */
@Route(path = "/linking/AutoWifiPrepareStepOneActivity")
public class AutoWifiPrepareStepOneActivity extends LinkingBaseActivity {

    @Autowired(name = "DEVICE_CONFIG", required = true)
    DeviceConfigInfo mDeviceConfigInfo;

    @BindView(R2.id.etSsid)
    EditText etSsid;
    @BindView(R2.id.etPassword)
    EditText etPassword;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_auto_wifi_prepare_step_one;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Fills mDeviceConfigInfo from the DEVICE_CONFIG extra; onNext forwards that object
        // unchanged.
        ARouter.getInstance().inject(this);
        if (DeviceCache.ssid() != null) {
            etSsid.setText(DeviceCache.ssid());
            // The password is looked up by the saved network name, so both fields stay empty when
            // no network was saved.
            etPassword.setText(DeviceCache.wifiPassword(DeviceCache.ssid()));
        }
    }

    @OnClick(R2.id.btnNext)
    public void onNext() {
        // Saves the text as typed, untrimmed and possibly empty.
        DeviceCache.saveWifiInfo(etSsid.getText().toString(), etPassword.getText().toString());
        ARouter.getInstance().build("/linking/AutoWifiConnectingActivity")
                .withSerializable("DEVICE_CONFIG", mDeviceConfigInfo)
                .navigation();
    }
}

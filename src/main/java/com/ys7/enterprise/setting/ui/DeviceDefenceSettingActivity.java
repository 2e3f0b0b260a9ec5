/*
 * Builds one check row for each defence value the device supports, chosen from its capability
 * string, and checks the row whose value equals the current defence field. Tapping a row sends
 * that value to the server behind a waiting dialog. Only on success does the field change, the
 * rows rebuild and an event go out; failures show a toast and leave the checked row as it was.
 */
package com.ys7.enterprise.setting.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.DeviceDefenceChangedEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.CapacityManager;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * The defence states the device supports (armed and disarmed, or the sleep, home and away modes
 * of a device with protection modes), the current one checked; a choice is set on the server and
 * posted as DeviceDefenceChangedEvent.
 */
@Route(path = "/setting/DeviceDefenceSettingActivity")
public class DeviceDefenceSettingActivity extends YsBaseActivity {

    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "DEVICE_DEFENCE")
    int defence;
    @Autowired(name = "DEVICE_SUPPORT_EXT_SHORT")
    String supportExt;

    @BindView(R2.id.llStates)
    LinearLayout llStates;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_defence_setting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        showStates();
    }

    private void showStates() {
        // values and names are parallel arrays: the name at each index labels the value at the
        // same index, so with protection modes 8 is shown as home.
        boolean modes = CapacityManager.getInstance(supportExt).getSupportProtectionMode() > 0;
        int[] values = modes ? new int[]{0, 8, 16} : new int[]{0, 1};
        int[] names = modes ? new int[]{R.string.ys_defence_sleep, R.string.ys_defence_home, R.string.ys_defence_out}
                : new int[]{R.string.ys_defence_off, R.string.ys_defence_on};
        // Clearing first lets this run again after a change without duplicating rows.
        llStates.removeAllViews();
        for (int i = 0; i < values.length; i++) {
            // A final copy per iteration gives each row's listener its own value.
            final int value = values[i];
            View row = LayoutInflater.from(this).inflate(R.layout.ys_item_check_row, llStates, false);
            ((TextView) row.findViewById(R.id.tvName)).setText(names[i]);
            // If defence matches none of the values, no row is checked.
            row.findViewById(R.id.tvCheck).setVisibility(value == defence ? View.VISIBLE : View.INVISIBLE);
            row.setOnClickListener(v -> setDefence(value));
            llStates.addView(row);
        }
    }

    private void setDefence(final int value) {
        showWaitingDialog();
        DeviceApi.modifyDefence(deviceSerial, value, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // The field is updated before the rows are rebuilt so that the newly chosen
                    // row gets the check mark.
                    defence = value;
                    showStates();
                    EventBus.getDefault().post(new DeviceDefenceChangedEvent(value));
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

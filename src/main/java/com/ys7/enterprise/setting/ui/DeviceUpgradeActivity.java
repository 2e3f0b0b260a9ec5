/*
 * Shows a device's current and newest firmware versions, starts an upgrade and polls its progress.
 * initData reads the serial, name and versions from the intent, then queries the status once
 * behind a waiting dialog. An in-progress or status-1 result switches to the progress view and
 * starts polling. A click on the upgrade or retry button requests the upgrade and, on success,
 * schedules a poll. Polling is a chain: queryUpgradeStatus posts pollRunnable on tvUpgradeStatus
 * two seconds later for statuses 0 and 1, and the polling flag cleared in onDestroy stops the
 * chain.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.event.DeviceUpgradeSucceedEvent;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.opensdk.DeviceVersion;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceUpgradeStatusResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.setting.R;
import com.ys7.enterprise.setting.R2;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/setting/DeviceUpgradeActivity")
public class DeviceUpgradeActivity extends YsBaseActivity {

    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R2.id.tvCurrentVersion)
    TextView tvCurrentVersion;
    @BindView(R2.id.tvNewestVersion)
    TextView tvNewestVersion;
    @BindView(R2.id.tvUpgrade)
    TextView tvUpgrade;
    @BindView(R2.id.rlUpgradeButton)
    RelativeLayout rlUpgradeButton;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.tvUpgradeStatus)
    TextView tvUpgradeStatus;
    @BindView(R2.id.llUpgradeStatus)
    LinearLayout llUpgradeStatus;
    @BindView(R2.id.llUpgradeFailed)
    LinearLayout llUpgradeFailed;

    /**
     * 设备序列号
     */
    private String deviceSerial;

    /**
     * Cleared only in onDestroy. It is checked before each request and again before rescheduling,
     * so a response that arrives after destroy posts no further poll.
     */
    private boolean polling = true;

    /**
     * A single instance is reused so that onDestroy can remove it from the view's queue with
     * removeCallbacks.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            queryUpgradeStatus();
        }
    };

    /**
     * Runs one status request. Statuses 0 and 1 reschedule it, while 2, 3 and any other value end
     * the chain. Example: status 0 with progress 40 sets the bar to 40 and queries again 2 seconds
     * later.
     */
    private void queryUpgradeStatus() {
        if (!polling) {
            return;
        }
        OpenSdkApi.getDeviceUpgradeStatus(deviceSerial, new YsCallback<OpenSdkDeviceUpgradeStatusResponse>() {
            @Override
            public void onNext(OpenSdkDeviceUpgradeStatusResponse response) {
                // When succeed() is false, nothing is shown and no further poll is scheduled.
                if (response.succeed()) {
                    progressBar.setProgress(response.data.progress);
                    switch (response.data.status) {
                        case 0:
                            // 0=进行中
                            tvUpgradeStatus.setText(R.string.ys_device_upgrade_ing);
                            // Status 0 keeps polling, even at progress 100, until the status changes.
                            if (polling) {
                                schedulePoll();
                            }
                            break;
                        case 1:
                            // 1=正常
                            progressBar.setProgress(100);
                            showUpgradeSuccess();
                            // Status 1 shows the success view but still reschedules, so polling
                            // continues for as long as the status stays 1.
                            if (polling) {
                                schedulePoll();
                            }
                            break;
                        case 2:
                            // 2=完成
                            progressBar.setProgress(100);
                            tvUpgradeStatus.setText(R.string.ys_device_upgrade_done);
                            // Status 2 copies the newest version into the current version text and
                            // broadcasts the success event. No further poll is posted.
                            finishUpgrade();
                            break;
                        case 3:
                            // 3=升级失败
                            showUpgradeFailed();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A request error also ends the chain, since nothing is rescheduled here.
                super.onError(e);
                showUpgradeFailed();
            }
        });
    }

    private void schedulePoll() {
        // Posting on a view runs the runnable on the main thread, so the callback can update views
        // directly. The delay is in milliseconds.
        tvUpgradeStatus.postDelayed(pollRunnable, 2000);
    }

    private void finishUpgrade() {
        // Skips the update once the bound views have been cleared to null.
        if (tvUpgradeStatus != null) {
            tvUpgradeStatus.setTag(1);
            tvCurrentVersion.setText(tvNewestVersion.getText().toString());
            EventBus.getDefault().post(new DeviceUpgradeSucceedEvent());
        }
    }

    private void showUpgradeFailed() {
        tvUpgradeStatus.setText(R.string.ys_device_upgrade_waiting);
        llUpgradeFailed.setVisibility(View.VISIBLE);
        rlUpgradeButton.setVisibility(View.GONE);
        llUpgradeStatus.setVisibility(View.GONE);
    }

    private void showUpgradeSuccess() {
        tvUpgradeStatus.setText(R.string.ys_device_upgrade_succeed);
        llUpgradeFailed.setVisibility(View.GONE);
        rlUpgradeButton.setVisibility(View.GONE);
        llUpgradeStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Used both for a fresh click, with 0, and for resuming an upgrade that is already running
     * when the screen opens.
     */
    private void showUpgradingProgress(int progress) {
        llUpgradeFailed.setVisibility(View.GONE);
        rlUpgradeButton.setVisibility(View.GONE);
        llUpgradeStatus.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_upgrade;
    }

    @Override
    protected void initData() {
        // The serial is needed by every request below. The version object may be absent, and then
        // both version texts keep their layout defaults.
        deviceSerial = getIntent().getStringExtra("DEVICE_SERIAL");
        DeviceVersion deviceVersion = getIntent().getParcelableExtra("DEVICE_VERSION");
        String deviceName = getIntent().getStringExtra("DEVICE_NAME");
        tvDeviceName.setText(deviceName);
        if (deviceVersion != null) {
            tvCurrentVersion.setText(deviceVersion.currentVersion);
            tvNewestVersion.setText(deviceVersion.latestVersion);
        }
        // The waiting dialog is dismissed in both callbacks, so it does not stay up after the
        // first status query.
        showWaitingDialog(null, false);
        OpenSdkApi.getDeviceUpgradeStatus(deviceSerial, new YsCallback<OpenSdkDeviceUpgradeStatusResponse>() {
            @Override
            public void onNext(OpenSdkDeviceUpgradeStatusResponse response) {
                dismissWaitingDialog();
                // Statuses other than 0 and 1 leave the layout as inflated, with the upgrade
                // button still showing.
                if (response.data != null) {
                    switch (response.data.status) {
                        case 0:
                            showUpgradingProgress(response.data.progress);
                            // Queries again at once rather than after the 2 second delay, and the
                            // chain then continues on its own.
                            queryUpgradeStatus();
                            break;
                        case 1:
                            showUpgradeSuccess();
                            queryUpgradeStatus();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
        // The flag is cleared before the callback is removed. This stops both a queued poll and
        // any request still in flight from rescheduling.
        polling = false;
        tvUpgradeStatus.removeCallbacks(pollRunnable);
        super.onDestroy();
    }

    @OnClick({R2.id.rlUpgradeButton, R2.id.ibRetry})
    public void onViewClicked(View view) {
        // Resets the bar to 0 and shows the progress view before the request returns.
        showUpgradingProgress(0);
        OpenSdkApi.deviceUpgrade(deviceSerial, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()) {
                    tvUpgradeStatus.setText(R.string.ys_device_upgrade_ing);
                    // Starts the polling chain after the 2 second delay.
                    schedulePoll();
                } else {
                    showUpgradeFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showUpgradeFailed();
            }
        });
    }
}

/*
 * Settings screen with one switch for push notifications. initData queries the server for the
 * user's push status and sets pushEnabled. Tapping the switch sends the opposite status, and only
 * a successful reply flips pushEnabled, posts a ModifyPushEvent on EventBus and redraws the
 * switch. Turning push off first asks for confirmation through ClosePushDialog; turning it on does
 * not. Errors dismiss the waiting dialog and show a toast.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.ModifyPushEvent;
import com.ys7.enterprise.core.http.api.impl.MessageApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.SetUserPushStatusRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.PushStatusResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;
import com.ys7.enterprise.videoapp.ui.widget.ClosePushDialog;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/appvideo/SettingActivity")
public class SettingActivity extends YsBaseActivity {

    @BindView(R2.id.swTerminal)
    SwitchView swTerminal;

    /**
     * Defaults to true until the status query returns; a server isFree value of 0 maps to true.
     */
    private boolean pushEnabled = true;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_setting;
    }

    private void toggleUserPushStatus() {
        showWaitingDialog(null);
        SetUserPushStatusRequest request = new SetUserPushStatusRequest();
        // Sends the requested state, not the current one: with pushEnabled true, the request
        // carries isFree 1, which asks to turn push off.
        request.setIsFree(pushEnabled ? 1 : 0);

        MessageApi.setUserPushStatus(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    // The flag changes only after the server accepts, so a failed request leaves
                    // pushEnabled unchanged. For example, true, then confirm, then isFree 1, then
                    // success gives false, and the event carries false.
                    pushEnabled = !pushEnabled;
                    EventBus.getDefault().post(new ModifyPushEvent(pushEnabled));
                    updateSwitchState();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    private void updateSwitchState() {
        // Pushes the flag into the switch view through its method a.
        swTerminal.a(pushEnabled);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        showWaitingDialog(null);
        MessageApi.queryUserPushStatus(new YsCallback<PushStatusResponse>() {
            @Override
            public void onNext(PushStatusResponse response) {
                dismissWaitingDialog();
                // A failed reply or missing data leaves the default true and does not redraw the
                // switch.
                if (response.succeed() && response.data != null) {
                    pushEnabled = response.data.isFree == 0;
                    updateSwitchState();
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

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.swTerminal})
    public void onClick(View view) {
        if (pushEnabled) {
            new ClosePushDialog(this, new ClosePushDialog.OnSelectListener() {
                @Override
                public void onConfirm() {
                    toggleUserPushStatus();
                }
            }).show();
        } else {
            toggleUserPushStatus();
        }
    }
}

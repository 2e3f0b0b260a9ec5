/*
 * Shows the user's nickname from UserData and opens the nickname editor or the real-name screen
 * through ARouter paths. When the editor reports success, the shown name is refreshed.
 */
package com.ys7.enterprise.account.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息: the nickname, changed on ModifyNicknameActivity (the mine tab follows through
 * ModifyUserInfoEvent type 1), and the real-name row that opens IdentityAuthActivity.
 */
@Route(path = "/account/AlertPersonalActivity")
public class AlertPersonalActivity extends YsBaseActivity {

    @BindView(R2.id.tvNickname)
    TextView tvNickname;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_account_activity_alert_personal;
    }

    @Override
    protected void initData() {
        // tvNickname exists only after ButterKnife.bind in initView, so this needs initView to
        // have run first.
        tvNickname.setText(UserData.get().nickName);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.llNickname, R2.id.llRealName})
    public void onViewClicked(View view) {
        // The click annotation needs R2 constants, while the runtime comparison uses R ids, the
        // usual ButterKnife pattern in a library module.
        if (view.getId() == R.id.llNickname) {
            // Started with a request code so the result returns to onActivityResult; the real-name
            // screen below is opened without one.
            ARouter.getInstance().build("/account/ModifyNicknameActivity")
                    .navigation(this, AccountNavigator.IntentCode.REQUEST_USER_NAME);
        } else if (view.getId() == R.id.llRealName) {
            ARouter.getInstance().build("/account/IdentityAuthActivity").navigation();
        }
    }

    /**
     * ModifyNicknameActivity answers 1 after the server took the new name and UserData keeps it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AccountNavigator.IntentCode.REQUEST_USER_NAME && resultCode == 1) {
            // The new name is read back from UserData, not from the result Intent, which is
            // ignored.
            tvNickname.setText(UserData.get().nickName);
            EventBus.getDefault().post(new ModifyUserInfoEvent(1, UserData.get().nickName));
        }
    }
}

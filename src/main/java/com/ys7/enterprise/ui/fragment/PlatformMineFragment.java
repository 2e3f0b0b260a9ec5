/*
 * Shows the signed-in user's profile on a tab (name, avatar, gender icon and a completion tip) and
 * routes taps to account screens, login or logout. Every displayed value is read from UserData.
 * initData either fetches member info from the server and saves it into UserData first, or draws
 * straight from what is already stored. The update* helpers each redraw one widget and are shared
 * with the EventBus handlers: a login event reruns the whole load, while a profile-change event
 * redraws only the affected widgets. The helpers write to fields that are set only by the bind in
 * initView.
 */
package com.ys7.enterprise.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.R;
import com.ys7.enterprise.R2;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.event.LoginEvent;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.TextCircleImageView;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.push.EzPushManager;
import com.ys7.enterprise.push.application.AppManager;
import com.ys7.enterprise.push.listener.OnPushUnRegisterListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformMineFragment extends YsBaseFragment {
    public static final String TAG = "PlatformMineFragment";
    /**
     * Avatar that shows either a loaded image or a one-letter text badge; it is also a click
     * target for the profile screen.
     */
    @BindView(R2.id.ivUserHead)
    TextCircleImageView ivUserHead;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    /**
     * Icon-font text for gender; hidden unless gender is 1 or 2.
     */
    @BindView(R2.id.ysGender)
    YsTextView ysGender;

    /**
     * 加载成员信息
     */
    private void loadMemberInfo() {
        // Shown with no message; the error path and the response path both dismiss it.
        showWaitingDialog(null);
        UserApi.queryMemberInfo(new YsCallback<BaseResponse<UserBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<UserBean> baseResponse) {
                dismissWaitingDialog();
                // A response that does not succeed only dismisses the dialog: nothing is saved, no
                // error is shown, and the widgets keep their previous contents.
                if (baseResponse.succeed()) {
                    // Saved before refreshing because every update* helper reads from
                    // UserData.get(), not from the response.
                    UserData.save(baseResponse.data);
                    refreshUserInfo();
                }
            }

        });
    }
    private void updateGender(){
        ysGender.setVisibility(View.VISIBLE);
        // 1 selects the male icon and 2 the female icon; any other value, 0 included, hides the
        // view.
        if (UserData.get().gender == 1) {
            ysGender.setText(getResources().getString(R.string.ys_icon_workbench_male));
        } else if (UserData.get().gender == 2) {
            ysGender.setText(getResources().getString(R.string.ys_icon_workbench_female));
        } else {
            ysGender.setVisibility(View.GONE);
        }
    }
    private void updateHeadPortrait(){
        FragmentActivity activity = getActivity();
        // Glide.with needs an activity, so while the fragment is detached the avatar is left
        // unchanged.
        if (null != activity){
            if (!TextUtils.isEmpty(UserData.get().headPortraitUrl)) {
                // A non-empty URL takes precedence over the nickname; the placeholder also covers
                // load errors, and CircleCrop rounds the image.
                RequestBuilder<Drawable> requestBuilder = Glide.with((Activity) activity)
                        .load(UserData.get().headPortraitUrl);
                RequestOptions requestOptions = RequestOptions
                        .placeholderOf(R.drawable.ys_org_img_member_avatar)
                        .error(R.drawable.ys_org_img_member_avatar);
                requestBuilder.apply(requestOptions)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivUserHead);
                // Text and background are set fully transparent (alpha 00) so no letter or
                // coloured backing shows around the image.
                ivUserHead.setTextColor("#00ffffff");
                ivUserHead.setBackgroundViewColor("#00ffffff");
            }else if (!TextUtils.isEmpty(UserData.get().nickName)) {
                // Without an image URL, the nickname's first character is drawn in white on an
                // opaque background colour.
                ivUserHead.setBackgroundViewColor("#ff3E80FF");
                ivUserHead.setTextColor("#ffffffff");
                String displayName = UserData.get().nickName;
                // For example, the nickname "abc" gives the badge "a"; subSequence takes one
                // UTF-16 char, and a one-character name is used as it is.
                if (displayName.length() > 1) {
                    ivUserHead.setText(displayName.subSequence(0, 1).toString());
                } else {
                    ivUserHead.setText(displayName);
                }
            } else {
                // With neither URL nor nickname, the default avatar drawable is shown.
                ivUserHead.setImageResource(R.drawable.ys_org_img_member_avatar);
            }
        }
    }
    /**
     * Redraws all four profile widgets from the current UserData; used after a successful fetch
     * and when data is already stored.
     */
    private void refreshUserInfo() {
        updateUserName();
        updateHeadPortrait();
        updateGender();
        updateTipText();
    }

    private void updateTipText(){
        // The checks run in order and the first match decides: missing face info, then
        // certification status 0, then birth year or gender 0.
        if (TextUtils.isEmpty(UserData.get().personUrl)){
            tvTip.setVisibility(View.GONE);
            tvTip.setText("请完善人脸信息");
        }else if(UserData.get().userCertStatus ==0){
            tvTip.setVisibility(View.GONE);
            tvTip.setText("请进行实名认证");
        }else if(UserData.get().birthYear ==0 || UserData.get().gender ==0){
            tvTip.setText("请完善个人信息");
        }else {
            tvTip.setVisibility(View.GONE);
        }
    }

    private void updateUserName(){
        // Falls back to the mobile number when no nickname is set.
        if (!TextUtils.isEmpty(UserData.get().nickName)) {
            tvUserName.setText(UserData.get().nickName);
        } else {
            tvUserName.setText(UserData.get().mobile);
        }
    }
    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_platform_mine;
    }

    @Override
    protected void initData() {
        // 本地尚无用户id时从服务端拉取成员信息
        if (UserData.get().id == 0) {
            loadMemberInfo();
        } else {
            refreshUserInfo();
        }
    }

    @Override
    protected void initView() {
        // Binds the annotated fields and click handlers to the fragment's root view; until this
        // runs, the widget fields are null.
        ButterKnife.bind(this, getView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        // A login event reruns initData, so the stored user id again decides between fetching from
        // the server and redrawing locally.
        initData();
    }

    @OnClick({R2.id.ivUserHead, R2.id.llAccountSecurity,
            R2.id.llUserFeedback,
            R2.id.llPhoto,
            R2.id.llEquipment,
            R2.id.tvLogout,
            R2.id.tvUserName,
            R2.id.tvTip})
    public void onViewClicked(View view) {
        // Cases use the same R2 ids as the @OnClick list; each braced case ends at the break that
        // follows its block.
        switch (view.getId()) {
            case R2.id.ivUserHead:
            case R2.id.tvUserName:
            case R2.id.tvTip:{
                // Profile entries open the personal-info screen only when logged in; otherwise the
                // login flow starts.
                if (AppManager.isLogin()) {
                    ARouter.getInstance().build("/account/AlertPersonalActivity").navigation();
                }else {
                    navigateToLogin();
                }
            }
            break;
            case R2.id.llAccountSecurity:
                // Account security, feedback and software-info entries navigate without any login
                // check.
                ARouter.getInstance().build("/workbench/AccountSecurityActivity").navigation();
                break;
            case R2.id.llUserFeedback:
                ARouter.getInstance().build("/workbench/DeleteAccountActivity")
                        .withInt("EXTRA_FEEDBACK", 1)
                        .navigation();
                break;
            case R2.id.llPhoto:{
                if (AppManager.isLogin()) {
                    ARouter.getInstance().build("/workbench/MyCompanyInfoActivity1").navigation();
                }else {
                    navigateToLogin();
                }
            }
            break;
            case R2.id.llEquipment: {
                ARouter.getInstance().build("/mclient/SoftwareInfoActivity").navigation();
            }
            break;
            case R2.id.tvLogout: {
                // Logout first asks for confirmation; when not logged in, the tap starts login
                // instead.
                if (AppManager.isLogin()) {
                new EZDialog.Builder(getActivity())
                        .setMessage(R.string.ys_mine_logout_message)
                        .setNegativeButton(getString(R.string.ys_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getString(R.string.ys_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Local logout waits for push unregistration to complete and then
                                // runs whatever the unRegister flag reports.
                                EzPushManager.stopEzPush(new OnPushUnRegisterListener() {
                                    @Override
                                    public void onComplete(boolean unRegister) {
                                        // Clears login state, the shown name and the stored
                                        // APP_DATA_BEAN value, and finishes the hosting activity
                                        // when it is still attached.
                                        AppManager.logout();
                                        tvUserName.setText("");
                                        dialog.dismiss();
                                        FragmentActivity activity = getActivity();
                                        // getActivity can return null if the fragment detached
                                        // while unregistration was running.
                                        if (activity != null) {
                                            activity.finish();
                                        }
                                        SPUtil.setStringValue("APP_DATA_BEAN", "");
                                    }
                                });

                            }
                        })
                        .create().show();
            } else{
                    navigateToLogin();
                }
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ModifyUserInfoEvent event) {
        // Each type redraws only what changed, and unknown types are ignored; type 1 also redraws
        // the avatar because the letter badge is taken from the nickname.
        switch (event.type){
            case 1:
                updateUserName();
                updateHeadPortrait();
                break;
            case 2:
                updateHeadPortrait();
                break;
            case 3:
                updateGender();
                break;
            case 4:{
                // Empty content keeps the stored person URL, but the tip is still re-evaluated.
                if (!TextUtils.isEmpty(event.content)){
                    UserData.setPersonUrl(event.content);
                }
                updateTipText();
            }
            break;
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }
    /**
     * Looks up the login service by its router path and opens the login screen.
     */
    private void navigateToLogin() {
        ARouterServiceProvider.provide(
                AccountNavigator.LoginService.class,
                "/LoginService/Login")
                .toLogin();
    }
}

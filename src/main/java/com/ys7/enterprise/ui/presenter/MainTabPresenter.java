/*
 * Presenter for the main tab screen that guards the session and syncs profile and terms state
 * through UserApi. The constructor registers with the view and runs start(), which sends a
 * logged-out user to login and finishes the view. Otherwise it fetches member info when no user is
 * cached, then checks whether the terms page must be shown. Member info that differs from a
 * locally saved name triggers a nickname update. saveLoginRecord forces a logout when a record's
 * token differs from the cached one.
 */
package com.ys7.enterprise.ui.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.app.ModifyUserInfoRequest;
import com.ys7.enterprise.core.http.request.app.TermsRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.TermBean;
import com.ys7.enterprise.core.http.response.app.LoginRecord;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.push.application.AppManager;
import com.ys7.enterprise.ui.contract.MainTabContract;

public class MainTabPresenter implements MainTabContract.Presenter {

    private MainTabContract.View mView;

    /**
     * The presenter is registered with the view before start() runs, because start() may
     * immediately call finish() on the view or fire requests whose callbacks use it.
     */
    public MainTabPresenter(MainTabContract.View mainView) {
        this.mView = mainView;
        mView.setPresenter(this);
        start();
    }

    @Override
    public void loadUserInfo() {
        // Delegates entirely to MtTokenKeeper.logout(); no request is sent and the view is not
        // touched.
        MtTokenKeeper.logout();
    }

    @Override
    public void onTabSelected() {
        // The dialog is dismissed in both onError and onNext, so it closes whichever way the
        // request ends.
        mView.showWaitingDialog(null);
        TermsRequest request = new TermsRequest();
        // The flag is sent as 1.
        request.setIsAgree(1);
        UserApi.updateTerms(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                mView.dismissWaitingDialog();
                // On success the loading state is hidden and the server message is shown; on
                // failure only the message is shown and the loading state stays.
                if (response.succeed()) {
                    mView.hideLoading();
                    mView.showToast(response.msg);
                } else {
                    mView.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void refreshLoginState() {
        // Errors get only the base callback handling; nothing is shown to the user.
        UserApi.queryTermsUrl(new BaseRequest(), new YsCallback<BaseResponse<TermBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse<TermBean> response) {
                // The URL is shown only when the call succeeded, data is present and notice equals
                // 1; for example, notice 0 shows nothing.
                if (response.succeed() && null != response.data && 1 == response.data.notice) {
                    mView.showErrorMessage(response.data.termsUrl);
                }
            }
        });
    }

    @Override
    public void start() {
        // Not logged in: open the login route, finish this screen and return, so no requests are
        // sent.
        if (!AppManager.isLogin()) {
            ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
            mView.finish();
            return;
        }
        // No user loaded yet, fetch the member info
        if (UserData.get().id == 0L) {
            loadUserInfo2();
        }
        // This runs whether or not member info is fetched, and the two requests are not ordered
        // relative to each other.
        refreshLoginState();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void saveLoginRecord(LoginRecord record) {
        // Records are ignored when no user is logged in.
        if (!AppManager.isLogin()) {
            return;
        }
        // A null record or one with an empty token is ignored.
        if (record == null || TextUtils.isEmpty(record.getToken())) {
            return;
        }
        // A different token forces a logout, passing the record under "EXTRA_LOGIN_RECORD". An
        // equal token means the record is for the current session, and nothing happens.
        if (!TextUtils.equals(record.getToken(), HttpCache.getInstance().getToken())) {
            AppManager.forceLogout("EXTRA_LOGIN_RECORD", record);
        }
    }

    /**
     * Fetches member info and caches it in UserData. A failed response is ignored with no retry.
     */
    private void loadUserInfo2() {
        UserApi.queryMemberInfo(new YsCallback<BaseResponse<UserBean>>() {
            @Override
            public void onNext(BaseResponse<UserBean> response) {
                if (response.succeed()) {
                    UserData.save(response.data);
                    String userName = SPUtil.getStringValue("KEY_USER_NAME", "");
                    // Example: a saved name "A" against a server nickName "B" calls
                    // updateNickName("A"). An empty saved name or a matching one does nothing.
                    // This line reads response.data, so a successful response is expected to carry
                    // data.
                    if (!TextUtils.isEmpty(userName) && !userName.equals(response.data.nickName)) {
                        updateNickName(userName);
                    }
                }
            }
        });
    }

    /**
     * Sends the new nickname together with the cached birth date, gender and portrait, so the
     * update carries the current values of the other fields.
     */
    private void updateNickName(final String nickName) {
        ModifyUserInfoRequest request = new ModifyUserInfoRequest();
        request.setNickName(nickName);
        request.setBirthYear(UserData.get().birthYear);
        request.setBirthMonth(UserData.get().birthMonth);
        request.setBirthDay(UserData.get().birthDay);
        request.setGender(UserData.get().gender);
        request.setHeadPortraitUrl(UserData.get().headPortraitUrl);
        UserApi.modifyUserInfo(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.succeed()) {
                    // On success the cached nickname is updated and the saved name is cleared, so
                    // the next member-info load does not send it again.
                    UserData.setNickName(nickName);
                    SPUtil.setStringValue("KEY_USER_NAME", "");
                }
            }
        });
    }

}

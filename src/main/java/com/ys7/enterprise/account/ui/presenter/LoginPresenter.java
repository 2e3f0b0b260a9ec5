/*
 * Drives the login screen: it takes an account and password, logs in through a two-step exchange,
 * and reacts to each server result by updating the view or opening another screen through ARouter.
 * A password login first calls OpenAuthApi.doLogin, reads the code query parameter from the
 * returned redirect URL, then trades that code through UserApi.loginBusinessAccount and passes the
 * answer to handleLoginResult. doLogin stores the last phone number, password and auth code in
 * fields, which the retry, terminal SMS and result-handling paths read back later. start loads the
 * remembered account, and the wrong-password branches compare it with the entered one.
 */
package com.ys7.enterprise.account.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.contract.LoginContract;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CloseAuthCodeActivityEvent;
import com.ys7.enterprise.core.http.api.impl.OpenAuthApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AccountOwnerRequest;
import com.ys7.enterprise.core.http.request.app.GetTokenByCodeRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.AccountOwner;
import com.ys7.enterprise.core.http.response.app.LoginRecord;
import com.ys7.enterprise.core.http.response.openauth.OpenAuthLoginResponse;
import com.ys7.enterprise.core.http.response.opensdk.ChkBean;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.HardwareUtil;
import com.ys7.enterprise.core.util.MD5Util;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.core.util.UrlParamsUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Preference key under which handleLoginResult saves the phone number of a successful login
     * and from which start reads it back.
     */
    private static final String KEY_ACCOUNT = "LoginPresenter.KEY_ACCOUNT";

    private LoginContract.View view;
    /**
     * Account remembered from the last successful login, set in start; it is compared with the
     * entered account to choose between two wrong-password messages.
     */
    private String username;
    /**
     * These three fields hold the inputs of the most recent doLogin call; loginWithCurrentInput,
     * toTerminalAddSms and handleLoginResult reuse them, so they stay null until a first attempt.
     */
    private String phoneNumber;
    private String password;
    private String verifyCode;

    /**
     * Registers itself with the view so the view can forward user actions here.
     */
    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void loginWithCurrentInput() {
        // Replays the most recent attempt with the inputs stored by doLogin; before any attempt
        // all three are null.
        doLogin(phoneNumber, password, verifyCode, 1);
    }

    @Override
    public void refreshAccountState() {
        // Opens the registration screen prefilled with the last phone number; doLogin calls this
        // when the account does not exist (retcode 1001).
        ARouter.getInstance().build("/account/RegisterActivity")
                .withString("EXTRA_PHONE_NUMBER", phoneNumber)
                .navigation();
    }

    @Override
    public void loginByAccount(final String account, final String password) {
        view.showWaitingDialog(null);
        AccountOwnerRequest request = new AccountOwnerRequest();
        request.setLoginName(account);
        UserApi.accountOwner(request, new YsCallback<BaseResponse<AccountOwner>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(t);
            }

            @Override
            public void onNext(BaseResponse<AccountOwner> response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    // An owner with saasSubAccount equal to 1 must pass a registration check
                    // first; any other owner, including a null data field, goes straight to
                    // password login with no auth code.
                    if (response.data != null && response.data.saasSubAccount == 1) {
                        checkAccountRegistered(account, password);
                    } else {
                        loginByPassword(account, password, null);
                    }
                } else {
                    view.dismissWaitingDialog();
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void checkUsername(final String account) {
        // Opens the forgotten-password screen prefilled with the given account; no check is made
        // here.
        ARouter.getInstance().build("/account/ForgetPasswordActivity")
                .withString("EXTRA_PHONE_NUMBER", account)
                .navigation();
    }

    @Override
    public void start() {
        // Any existing session is logged out before the form is shown; the remembered account is
        // prefilled only when a non-empty value was saved.
        AccountManager.logout2();
        username = SPUtil.getStringValue(KEY_ACCOUNT, null);
        if (!TextUtils.isEmpty(username)) {
            view.setUsername(username);
        }
    }

    @Override
    public void loginByPassword(String account, String password, String authCode) {
        doLogin(account, password, authCode, 1);
    }

    /**
     * isAgree is sent along with the code exchange; every caller in this class passes 1.
     */
    private void doLogin(final String account, final String password, String authCode, final int isAgree) {
        // The inputs are stored before the request so later steps (the 50008 retry, the terminal
        // SMS page, the wrong-password message) see the values of this attempt.
        phoneNumber = account;
        this.password = password;
        verifyCode = authCode;
        view.showLoginProgress();

        // The password is sent as its MD5 hash together with the device hardware code, while the
        // plain value stays in the field for retries.
        OpenAuthApi.doLogin(account, MD5Util.getMD5String(password), authCode,
                HardwareUtil.getHardwareCodeFromware(), new YsCallback<OpenAuthLoginResponse>() {
                    @Override
                    public void onNext(OpenAuthLoginResponse response) {
                        // Only retcode "0" with a non-empty redirect URL counts as an OpenAuth
                        // success; the code parameter of that URL is what gets exchanged below.
                        if (response != null && !TextUtils.isEmpty(response.redirectUrl) && TextUtils.equals("0", response.retcode)) {
                            final String code = getCodeFromUrl(response.redirectUrl);
                            if (!TextUtils.isEmpty(code)) {
                                GetTokenByCodeRequest request = new GetTokenByCodeRequest();
                                request.setYs7_code(code);
                                request.setIsAgree(isAgree);
                                // The app version code, read through the SDK context, travels with
                                // the exchange request.
                                request.setClientVersion(AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext()));
                                UserApi.loginBusinessAccount(request, new YsCallback<LoginResponse>() {
                                    @Override
                                    public void onNext(LoginResponse serverLoginResponse) {
                                        view.dismissWaitingDialog();
                                        view.hideLoginProgress();
                                        handleLoginResult(serverLoginResponse, code);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        view.dismissWaitingDialog();
                                        view.hideLoginProgress();
                                        ErrorDealer.toastError(t);
                                    }
                                });
                            } else {
                                // A redirect URL without a code parameter is reported as a generic
                                // login failure.
                                view.dismissWaitingDialog();
                                view.hideLoginProgress();
                                view.showToast(R.string.ys_login_fail_txt);
                            }
                        } else if (response != null) {
                            view.dismissWaitingDialog();
                            view.hideLoginProgress();
                            // Failure retcodes map to distinct toasts; 1005 and 1003 both open the
                            // auth code screen for the same account, 1006 moves to the terminal
                            // SMS page, and 1001 goes on to registration.
                            if ("1005".equals(response.retcode)) {
                                //需要输入验证码，进入验证码输入页面
                                view.showToast(R.string.ys_login_fail_need_code);
                                ARouter.getInstance().build("/account/AuthCodeActivity")
                                        .withString("EXTRA_USERNAME", account)
                                        .navigation();
                            } else if ("1003".equals(response.retcode)) {
                                //验证码错误
                                view.showToast(R.string.ys_login_fail_code);
                                ARouter.getInstance().build("/account/AuthCodeActivity")
                                        .withString("EXTRA_USERNAME", account)
                                        .navigation();
                            } else if ("1004".equals(response.retcode)) {
                                //账号冻结
                                view.showToast(R.string.ys_login_fail_account_locked);
                            } else if ("1006".equals(response.retcode)) {
                                // 进入终端短信验证页面
                                toTerminalAddSms();
                            } else if ("1008".equals(response.retcode)) {
                                // 无权限
                                view.showToast(R.string.ys_login_fail_no_auth);
                            } else if ("1025".equals(response.retcode)) {
                                view.showToast(R.string.ys_login_fail_no_permission);
                            } else if ("1002".equals(response.retcode)) {
                                //用户名或密码错误
                                if (TextUtils.equals(username, account)) {
                                    view.showToast(R.string.ys_login_fail_txt2);
                                } else {
                                    view.showToast(R.string.ys_login_fail_txt);
                                }
                            } else if ("1001".equals(response.retcode)) {
                                //账号不存在
                                view.showToast(R.string.ys_login_fail_txt3);
                                refreshAccountState();
                            } else {
                                view.showToast(R.string.ys_login_fail_txt);
                            }
                            // Every non-null failure except 1003 posts a close event for the auth
                            // code screen, so only after 1003 is the screen opened above left in
                            // place.
                            if (!"1003".equals(response.retcode)) {
                                EventBus.getDefault().post(new CloseAuthCodeActivityEvent());
                            }
                        } else {
                            // A null response is treated as a generic failure.
                            view.dismissWaitingDialog();
                            view.hideLoginProgress();
                            view.showToast(R.string.ys_login_fail_txt);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissWaitingDialog();
                        view.hideLoginProgress();
                        ErrorDealer.toastError(t);
                    }
                });
    }

    /**
     * Handles the code-exchange result: success finishes the screen, codes 8889, 20028, 50008 and
     * 8888 each get their own handling, and any other code shows the server message or a default
     * text.
     */
    private void handleLoginResult(LoginResponse serverLoginResponse, String code) {
        if (serverLoginResponse.succeed()) {
            view.showToast(R.string.ys_login_succeed);

            // Success records the login with TCAgent, saves the phone number for prefill on the
            // next start, and passes the response to AccountManager before closing the view.
            TCAgent.onLogin(phoneNumber, TDAccount.AccountType.REGISTERED, phoneNumber);

            SPUtil.setStringValue(KEY_ACCOUNT, phoneNumber);

            AccountManager.handleLogin(serverLoginResponse);
            view.finish();
        } else if ("8889".equals(serverLoginResponse.code)) {
            ARouter.getInstance().build("/account/AuthCodeActivity")
                    .withString("EXTRA_AUTH_CODE_MSG", serverLoginResponse.msg)
                    .navigation();
        } else if ("20028".equals(serverLoginResponse.code)) {
            view.showLoginError(serverLoginResponse.msg);
        } else if ("50008".equals(serverLoginResponse.code)) {
            // The whole login runs again with the stored phone number and password, passing this
            // attempt's exchange code as the auth code.
            doLogin(phoneNumber, password, code, 1);
        } else if ("8888".equals(serverLoginResponse.code)) {
            // Same remembered-account check as the 1002 branch of doLogin.
            if (TextUtils.equals(username, phoneNumber)) {
                view.showToast(R.string.ys_login_fail_txt2);
            } else {
                view.showToast(R.string.ys_login_fail_txt);
            }
        } else {
            if (!TextUtils.isEmpty(serverLoginResponse.msg)) {
                view.showToast(serverLoginResponse.msg);
            } else {
                view.showToast(R.string.ys_login_failed);
            }
        }

        // As in doLogin, the auth code screen is closed after every outcome except 8889, which has
        // just opened it.
        if (!"8889".equals(serverLoginResponse.code)) {
            EventBus.getDefault().post(new CloseAuthCodeActivityEvent());
        }
    }

    /**
     * Hands the terminal SMS screen the stored phone number and the MD5 of the stored password, so
     * it depends on doLogin having run first.
     */
    public void toTerminalAddSms() {
        ARouter.getInstance().build("/account/TerminalAddSmsActivity")
                .withString("EXTRA_PHONE_NUMBER", phoneNumber)
                .withString("EXTRA_PASSWORD_MD5", MD5Util.getMD5String(password))
                .navigation();
    }

    @Override
    public void saveLoginRecord(LoginRecord record) {
        // A null record shows nothing. Otherwise the view is cast to Context to read the format
        // string, so the view implementation must be a Context; the record's login time is
        // inserted into the message.
        if (null != record) {
            String message = String.format(
                    ((Context) view).getResources().getString(R.string.ys_login_force_out_msg),
                    record.getLoginTime());
            view.showLoginFailed(message);
        }
    }

    @Override
    public void loginWithThirdParty(Activity activity) {
        LifecycleList.killOther(activity);
    }

    private void checkAccountRegistered(final String account, String password) {
        view.showWaitingDialog(null);
        OpenAuthApi.chk(account, "2", new YsCallback<ChkBean>() {
            @Override
            public void onNext(ChkBean chkBean) {
                view.dismissWaitingDialog();
                // Only an explicit not-registered answer opens the account upgrade screen; a null
                // body or a registered account continues to password login.
                if (chkBean != null && !chkBean.registered) {
                    ARouter.getInstance().build("/account/AccountUpgradeActivity")
                            .withString("EXTRA_PHONE_NUMBER", account)
                            .navigation();
                    return;
                }

                loginByPassword(account, password, null);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(t);
            }
        });
    }

    private String getCodeFromUrl(String url) {
        // Returns the code query parameter of the redirect URL; doLogin treats an empty result as
        // a failed login.
        return UrlParamsUtil.getStringParam(url, "code");
    }
}

package com.ys7.enterprise.core.http.api.impl;

import com.ys7.enterprise.core.http.api.OpenAuthService;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
import com.ys7.enterprise.core.http.response.openauth.OpenAuthBaseResponse;
import com.ys7.enterprise.core.http.response.openauth.OpenAuthLoginResponse;
import com.ys7.enterprise.core.http.response.opensdk.ChkBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static wrappers over OpenAuthService, the account server's form endpoints on the app host.
 * Passwords are passed in already MD5-hashed by the caller. Callbacks run on the Android main
 * thread.
 *
 * @see OpenAuthService
 */
public class OpenAuthApi {

    /**
     * Identify this app to the auth server; replace with the values issued for the app, as with
     * BaseRequest's saasAppKey.
     */
    private static final String CLIENT_ID = "YOUR_OPENAUTH_CLIENT_ID";
    private static final String FROM = "YOUR_OPENAUTH_FROM";
    /**
     * doLogin asks for an authorization code, which comes back in the redirectUrl's "code"
     * parameter and is then exchanged by UserApi.loginBusinessAccount.
     */
    private static final String RESPONSE_TYPE = "code";

    private static OpenAuthService service() {
        return RetrofitFactory.getInstance().create(OpenAuthService.class);
    }

    /**
     * 注册 - 发送短信验证码
     */
    public static void registerSendSms(String phone, YsCallback<OpenAuthBaseResponse> callback) {
        service().registerSendSms(phone, FROM, CLIENT_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 注册 - 提交手机号、密码和短信验证码
     */
    public static void registerSubmit(String phone, String password, String smsCode,
                                      YsCallback<OpenAuthBaseResponse> callback) {
        service().registerSubmit(phone, password, FROM, smsCode, CLIENT_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 账号密码登录. sign is the hardware code of this device and captcha may be null; scope,
     * state, r and returnUrl are left out of the form.
     */
    public static void doLogin(String account, String password, String captcha, String sign,
                               YsCallback<OpenAuthLoginResponse> callback) {
        service().doLogin(account, password, CLIENT_ID, RESPONSE_TYPE, HttpCache.getInstance().getHost(),
                null, null, sign, FROM, null, null, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 查询账号是否已注册. value is the account, type the kind of value.
     */
    public static void chk(String value, String type, YsCallback<ChkBean> callback) {
        service().chk(value, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 新终端登录 - 发送短信验证码
     */
    public static void terminalAddSms(String account, String password, YsCallback<OpenAuthBaseResponse> callback) {
        service().terminalAddSms(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 新终端登录 - 添加为信任终端. sign is the hardware code, cname the device name.
     */
    public static void terminalAdd(String account, String password, String sign, String cname, String code,
                                   YsCallback<OpenAuthBaseResponse> callback) {
        service().terminalAdd(account, password, sign, cname, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}

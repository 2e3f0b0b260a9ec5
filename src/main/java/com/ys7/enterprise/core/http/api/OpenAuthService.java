/*
 * Declares the form-encoded endpoints of the /openauth service for phone registration, password
 * reset by SMS, login, a GET check and terminal signing. Each POST is @FormUrlEncoded, so every
 * @Field argument becomes a name=value pair of the body, and Retrofit leaves out any field whose
 * argument is null. Results come back as RxJava Observables, mostly OpenAuthBaseResponse; doLogin
 * and chk parse into their own types.
 */
package com.ys7.enterprise.core.http.api;

import com.ys7.enterprise.core.http.response.openauth.OpenAuthBaseResponse;
import com.ys7.enterprise.core.http.response.openauth.OpenAuthLoginResponse;
import com.ys7.enterprise.core.http.response.opensdk.ChkBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OpenAuthService {

    @FormUrlEncoded
    @POST("/openauth/user/reg/sms")
    Observable<OpenAuthBaseResponse> registerSendSms(@Field("phone") String phone,
            @Field("from") String from,
            @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("/openauth/user/reg/chk")
    Observable<OpenAuthBaseResponse> registerCheckSms(@Field("phone") String phone,
            @Field("smsCode") String smsCode,
            @Field("from") String from,
            @Field("client_id") String clientId);

    /**
     * Sends the value under the field name client, where registerSendSms and registerCheckSms use
     * client_id. It also repeats the smsCode already sent to registerCheckSms.
     */
    @FormUrlEncoded
    @POST("/openauth/user/reg/submit")
    Observable<OpenAuthBaseResponse> registerSubmit(@Field("phone") String phone,
            @Field("password") String password,
            @Field("from") String from,
            @Field("smsCode") String smsCode,
            @Field("client") String client);

    /**
     * The reset calls key on account rather than phone. sendSms, checkSms and modifyPassword all
     * take account and from fields.
     */
    @FormUrlEncoded
    @POST("/openauth/user/reset/sms")
    Observable<OpenAuthBaseResponse> sendSms(@Field("account") String account,
            @Field("client_id") String clientId,
            @Field("from") String from);

    @FormUrlEncoded
    @POST("/openauth/user/reset/chk")
    Observable<OpenAuthBaseResponse> checkSms(@Field("account") String account,
            @Field("client_id") String clientId,
            @Field("from") String from,
            @Field("smsCode") String smsCode);

    /**
     * Sends no client_id, unlike sendSms and checkSms, and passes the smsCode again together with
     * the new password.
     */
    @FormUrlEncoded
    @POST("/openauth/user/reset/submit")
    Observable<OpenAuthBaseResponse> modifyPassword(@Field("account") String account,
            @Field("password") String password,
            @Field("from") String from,
            @Field("smsCode") String smsCode);

    @FormUrlEncoded
    @POST("/openauth/doLogin")
    Observable<OpenAuthLoginResponse> doLogin(@Field("account") String account,
                                              @Field("password") String password,
                                              @Field("client_id") String clientId,
                                              @Field("response_type") String responseType,
                                              @Field("redirect_uri") String redirectUri,
                                              @Field("scope") String scope,
                                              @Field("state") String state,
                                              @Field("sign") String sign,
                                              @Field("from") String from,
                                              @Field("r") String r,
                                              @Field("returnUrl") String returnUrl,
                                              @Field("captcha") String captcha);

    /**
     * The only GET here: v and t go into the query string, and the reply parses into ChkBean from
     * the opensdk response package.
     */
    @GET("/openauth/chk")
    Observable<ChkBean> chk(@Query("v") String v, @Query("t") String t);

    @FormUrlEncoded
    @POST("/openauth/sign/sms")
    Observable<OpenAuthBaseResponse> terminalAddSms(@Field("account") String account,
                                                    @Field("password") String password);

    /**
     * Sends the account and password fields of terminalAddSms plus sign, cname and code.
     */
    @FormUrlEncoded
    @POST("/openauth/sign/add")
    Observable<OpenAuthBaseResponse> terminalAdd(@Field("account") String account,
                                                    @Field("password") String password,
                                                    @Field("sign") String sign,
                                                    @Field("cname") String cname,
                                                    @Field("code") String code);

}

/*
 * Declares the client-side HTTP calls for the user and account backend: login and token refresh,
 * member profile, terms, phone and password changes, admin transfer, sub-accounts (terminal sign),
 * real-name certification, feedback and image upload. Retrofit builds each request's path, body
 * and parsed response type only from a method's annotations and signature. The interface imposes
 * no order among calls, so the caller chains the multi-step flows; the phone and password changes
 * each use separate send-code, check-code and apply endpoints that post the same request type.
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path in the base URL.
 */
package com.ys7.enterprise.core.http.api;

import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.LoginRequest;
import com.ys7.enterprise.core.http.request.app.AccountOwnerRequest;
import com.ys7.enterprise.core.http.request.app.AddPersonRequest;
import com.ys7.enterprise.core.http.request.app.AddTerminalRequest;
import com.ys7.enterprise.core.http.request.app.CertcheckStatusRequest;
import com.ys7.enterprise.core.http.request.app.CompanyTransferRequest;
import com.ys7.enterprise.core.http.request.app.FeedbackRequest;
import com.ys7.enterprise.core.http.request.app.GetAuthCodeRequest;
import com.ys7.enterprise.core.http.request.app.GetPermissionRequest;
import com.ys7.enterprise.core.http.request.app.GetTokenByCodeRequest;
import com.ys7.enterprise.core.http.request.app.ModifyPasswordRequest;
import com.ys7.enterprise.core.http.request.app.ModifyPhoneRequest;
import com.ys7.enterprise.core.http.request.app.ModifyUserInfoRequest;
import com.ys7.enterprise.core.http.request.app.QueryAppUpgradeRequest;
import com.ys7.enterprise.core.http.request.app.RefreshTokenRequest;
import com.ys7.enterprise.core.http.request.app.ScanandconfirmRequest;
import com.ys7.enterprise.core.http.request.app.StopServiceRemindRequest;
import com.ys7.enterprise.core.http.request.app.TerminalSwitchRequest;
import com.ys7.enterprise.core.http.request.app.TermsRequest;
import com.ys7.enterprise.core.http.request.app.UserInviteConfigSwitchRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.EzAccessTokenResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.TermBean;
import com.ys7.enterprise.core.http.response.UserInfoResponse;
import com.ys7.enterprise.core.http.response.app.AccountOwner;
import com.ys7.enterprise.core.http.response.app.AppUpgradeResponse;
import com.ys7.enterprise.core.http.response.app.AuthCodeBean;
import com.ys7.enterprise.core.http.response.app.GetAuthCodeResponse;
import com.ys7.enterprise.core.http.response.app.LoginRecordResponse;
import com.ys7.enterprise.core.http.response.app.MultiLoginSupportResponse;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.app.ServiceRemindResponse;
import com.ys7.enterprise.core.http.response.app.TerminalBean;
import com.ys7.enterprise.core.http.response.app.UploadImageResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertcheckBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserService {
    /** 登录 */
    @POST("/api/user/app/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /** 模拟登录 */
    @POST("/api/user/openauth/code/login")
    Observable<LoginResponse> loginBusinessAccount(@Body GetTokenByCodeRequest request);

    /** 刷新token */
    @POST("/api/user/app/refresh/token")
    Observable<LoginResponse> refreshToken(@Body RefreshTokenRequest request);

    /** 查询用户账户信息 */
    @GET("/api/user/member/info/app")
    Observable<UserInfoResponse> queryUserInfo(@Query("clientType") String clientType);

    /** 查询当前登录成员信息 */
    @POST("/api/user/member/login/info")
    Observable<BaseResponse<UserBean>> queryMemberInfo(@Body BaseRequest request);

    /** 修改用户信息 */
    @POST("/api/user/member/modify/oneself")
    Observable<BaseResponse> modifyUserInfo(@Body ModifyUserInfoRequest request);

    /** 修改协议 */
    @POST("/api/user/member/terms/update")
    Observable<BaseResponse> updateTerms(@Body TermsRequest request);

    /** 获取免登录授权码 */
    @POST("/api/user/open-app/auth/getcode")
    Observable<BaseResponse<AuthCodeBean>> getThirdAuthCode(@Body GetAuthCodeRequest request);

    /** 登录记录查询 */
    @POST("/api/user/login/record/query")
    Observable<LoginRecordResponse> queryLoginRecord(@Body BaseRequest request);

    /**
     * Unlike the other methods, this returns a retrofit2 Call, so nothing is sent until the caller
     * invokes execute, which blocks the calling thread, or enqueue, which reports through a
     * callback. A Call can run only once, so a retry needs clone().
     */
    @POST("/api/user/component-open/sso/oauth2/getEZAccessToken")
    Call<EzAccessTokenResponse> getEZAccessToken(@Body BaseRequest request);

    /** 即将到期提醒弹窗 */
    @POST("/api/user/serviceremind/expire/list")
    Observable<ServiceRemindResponse> queryServiceRemindList(@Body BaseRequest request);

    /** 即将到期提醒 不再提醒 */
    @POST("/api/user/serviceremind/expire/stop")
    Observable<BaseResponse> stopServiceRemind(@Body StopServiceRemindRequest request);

    /**
     * Sends only the shared BaseRequest body with no extra fields, as queryLoginRecord and
     * queryTermsUrl do. Its result is decoded into its own response type rather than a
     * parameterized BaseResponse.
     */
    @POST("/api/user/login/multi/query")
    Observable<MultiLoginSupportResponse> queryMultiLoginSupport(@Body BaseRequest request);

    /** 获取当前账号的权限 */
    @POST("/api/user/member/app/menu/info")
    Observable<PermissionResponse> getPermissionList(@Body GetPermissionRequest request);

    /** 查询必读协议url */
    @POST("/api/user/member/query/terms/url")
    Observable<BaseResponse<TermBean>> queryTermsUrl(@Body BaseRequest request);

    /** APP升级 */
    @POST("/api/operation/ver/upgrade/app/get")
    Observable<AppUpgradeResponse> queryUpgrade(@Body QueryAppUpgradeRequest request);

    /** 修改手机号发送短信验证码 */
    @POST("/api/user/member/modify/phone/sms")
    Observable<BaseResponse> modifyPhoneSms(@Body ModifyPhoneRequest request);

    /** 修改手机号验证短信验证码 */
    @POST("/api/user/member/modify/phone/chk")
    Observable<BaseResponse> modifyPhoneChk(@Body ModifyPhoneRequest request);

    /** 修改手机号 */
    @POST("/api/user/member/modify/phone")
    Observable<BaseResponse> modifyPhone(@Body ModifyPhoneRequest request);

    /** 切换管理员发送验证码 */
    @POST("/api/user/company/transfer/sendCode")
    Observable<BaseResponse> transferSendCode(@Body CompanyTransferRequest request);

    /** 切换管理员 */
    @POST("/api/user/company/transfer")
    Observable<BaseResponse> transfer(@Body CompanyTransferRequest request);

    /** 主账户查询 */
    @POST("/api/user/member/account/owner")
    Observable<BaseResponse<AccountOwner>> accountOwner(@Body AccountOwnerRequest request);

    /** 获取授权码 */
    @POST("/api/user/auth/code")
    Observable<GetAuthCodeResponse> getAuthCode(@Body BaseRequest request);

    //修改密码发送验证码
    @POST("/api/user/member/reset/passwd/sms")
    Observable<BaseResponse> sendSms(@Body ModifyPasswordRequest loginByCodeRequest);

    //修改密码-校验验证码(修改密码验证短信验证码)
    @POST("/api/user/member/reset/passwd/sms/chk")
    Observable<BaseResponse> checkSms(@Body ModifyPasswordRequest loginByCodeRequest);

    //修改密码
    @POST("/api/user/member/reset/passwd")
    Observable<BaseResponse> modifyPassword(@Body ModifyPasswordRequest loginByCodeRequest);

    //子账户列表
    @POST("/api/user/terminal/sign/list")
    Observable<BaseResponse<List<TerminalBean>>> terminalList(@Body BaseRequest loginByCodeRequest);

    //修改子账户信息
    @POST("/api/user/terminal/sign/switch")
    Observable<BaseResponse> terminalSwitch(@Body TerminalSwitchRequest loginByCodeRequest);

    //添加子账户

    @POST("/api/user/terminal/sign/add")
    Observable<BaseResponse> terminalAdd(@Body AddTerminalRequest loginByCodeRequest);

    //删除子账户
    @POST("/api/user/terminal/sign/delete")
    Observable<BaseResponse> terminalDelete(@Body AddTerminalRequest loginByCodeRequest);

    //意见反馈
    @POST("/api/user/member/submit/feedback")
    Observable<BaseResponse> submitFeedback(@Body FeedbackRequest loginByCodeRequest);

    //邀请确认配置开关
    @POST("/api/user/member/invite/confirm/config/switch")
    Observable<BaseResponse> inviteConfigSwitch(@Body UserInviteConfigSwitchRequest loginByCodeRequest);

    //添加成员扫码确认
    @POST("/api/user/qrcode/login/app/scanandconfirm")
    Observable<BaseResponse> scanandconfirm(@Body ScanandconfirmRequest request);
    //上传图片
    @POST("/api/user/auth/upload")
    @Multipart
    Observable<UploadImageResponse> uploadImage(@Part MultipartBody.Part file);

    /**
     * Posts just the BaseRequest fields and returns the certification start data wrapped in
     * BaseResponse as RealnameCertBean. The matching status query is certcheckCtatus below, which
     * posts a CertcheckStatusRequest.
     */
    @POST("/api/user/member/realname/cert/start")
    Observable<BaseResponse<RealnameCertBean>> realnameCertStart(@Body BaseRequest baseRequest);

    /**
     * Decodes the payload as RealnameCertcheckBean inside the BaseResponse wrapper. Whatever
     * identifies which check to query has to travel in the CertcheckStatusRequest, since the path
     * carries no parameter.
     */
    @POST("/api/user/member/realname/certcheck/status")
    Observable<BaseResponse<RealnameCertcheckBean>> certcheckCtatus(@Body CertcheckStatusRequest request);

    /**
     * This SMS endpoint, like the two below it, posts only a BaseRequest. The terminalDelete,
     * terminalAdd and terminalSwitch calls above use their own request types and separate paths,
     * so the SMS step and the action itself are two distinct requests.
     */
    @POST("/api/user/terminal/sign/smsdel")
    Observable<BaseResponse> terminalDeleteSms(@Body BaseRequest loginByCodeRequest);

    /**
     * Posts to the add path's SMS variant with just the base fields. The caller's code reads only
     * a plain BaseResponse, so it can see success or failure but gets no typed payload.
     */
    @POST("/api/user/terminal/sign/sms")
    Observable<BaseResponse> terminalAddSms(@Body BaseRequest loginByCodeRequest);

    /**
     * Posts to the SMS variant for switching a sub-account and carries no switch details. Those
     * details go separately through terminalSwitch with a TerminalSwitchRequest.
     */
    @POST("/api/user/terminal/sign/smsswitch")
    Observable<BaseResponse> terminalSwitchSms(@Body BaseRequest baseRequest);

    /**
     * Adds a person by posting an AddPersonRequest. The response is a raw BaseResponse, so the
     * caller gets only the result status and no created record.
     */
    @POST("/api/user/person/add")
    Observable<BaseResponse> addPerson(@Body AddPersonRequest request);

    /**
     * Returns the flag as a boxed Boolean inside BaseResponse. The caller reads it through the
     * wrapper's data field rather than from a dedicated bean.
     */
    @POST("/api/user/terminal/sign/enbale")
    Observable<BaseResponse<Boolean>> terminalQueryEnable(@Body BaseRequest request);
}

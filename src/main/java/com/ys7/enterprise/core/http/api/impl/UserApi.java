/*
 * Static wrappers that send account, login, terminal, phone, password, terms, feedback and
 * image-upload calls through the UserService Retrofit interface. Most methods take or build a
 * request object, get a service from the shared RetrofitFactory instance, run the call on the
 * RxJava io scheduler and deliver the result to the caller's Observer on the Android main thread.
 * queryUpgrade is the exception among these: it uses a factory instance built with a timeout
 * argument. getEZAccessToken and refreshTokenSync each build a one-off Retrofit and OkHttp client,
 * run the call synchronously on the calling thread and return the parsed body or null. Those
 * clients read the host from the HttpCache singleton when they are built, and read the token and
 * user type from it inside the interceptor as each request is sent.
 */
package com.ys7.enterprise.core.http.api.impl;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ys7.enterprise.core.http.api.RefreshTokenService;
import com.ys7.enterprise.core.http.api.UserService;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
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
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.app.ServiceRemindResponse;
import com.ys7.enterprise.core.http.response.app.TerminalBean;
import com.ys7.enterprise.core.http.response.app.UploadImageResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertcheckBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no state of its own; every method is static, and the asynchronous ones return nothing, so
 * the caller sees the outcome only through the Observer it passes in, including any error through
 * onError.
 */
public class UserApi {

    public static void accountOwner(AccountOwnerRequest request, Observer<BaseResponse<AccountOwner>> observer){
        // Each call creates a fresh UserService proxy from the shared Retrofit instance.
        // subscribeOn moves the network work onto the io scheduler, and observeOn moves the
        // callbacks to the main thread, so the Observer may touch views. The same three-step chain
        // repeats in every asynchronous method below.
        RetrofitFactory.getInstance().create(UserService.class).accountOwner(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void addPerson(AddPersonRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).addPerson(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes the request through unchanged and emits the response wrapped in a BaseResponse whose
     * data is a RealnameCertcheckBean.
     */
    public static void certcheckCtatus(CertcheckStatusRequest request, Observer<BaseResponse<RealnameCertcheckBean>> observer){
        RetrofitFactory.getInstance().create(UserService.class).certcheckCtatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes the same ModifyPasswordRequest type that sendSms and modifyPassword take, so one
     * request object can carry the values for the whole flow.
     */
    public static void checkSms(ModifyPasswordRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).checkSms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getAuthCode(Observer<GetAuthCodeResponse> observer){
        // The caller supplies no parameters; an empty BaseRequest is sent as the body, and the
        // result arrives as a GetAuthCodeResponse rather than a BaseResponse wrapper.
        RetrofitFactory.getInstance().create(UserService.class).getAuthCode(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 手动请求访问token
     */
    public static EzAccessTokenResponse getEZAccessToken() {
        // Runs synchronously through execute(), so it blocks the calling thread until the response
        // or an IOException arrives. Android rejects network calls on the main thread, so this
        // must be called from a background thread, for example from another OkHttp interceptor or
        // authenticator. It builds its own client and does not go through RetrofitFactory.
        try {
            retrofit2.Response<EzAccessTokenResponse> result = new Retrofit.Builder()
                    .baseUrl(HttpCache.getInstance().getHost())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    Request.Builder requestBuilder = chain.request().newBuilder();
                                    // The Authorization header is added only when a token is
                                    // stored; with a null or empty token the request goes out
                                    // without one.
                                    if (!TextUtils.isEmpty(HttpCache.getInstance().getToken())) {
                                        requestBuilder.header("Authorization", "Bearer " + HttpCache.getInstance().getToken());
                                    }
                                    // header() replaces any existing value of the same name, so
                                    // these values override whatever the service interface may
                                    // set. The user type is read from HttpCache on every request.
                                    requestBuilder.header("userType", HttpCache.getInstance().getUserType());
                                    requestBuilder.header("Content-Type", "application/json;charset=UTF-8");
                                    Request build = requestBuilder.build();
                                    // proceed hands the rewritten request on along the OkHttp
                                    // chain and returns the network response; the interceptor
                                    // itself makes no change to the response.
                                    return chain.proceed(build);
                                }
                            }).build())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserService.class)
                    .getEZAccessToken(new BaseRequest())
                    .execute();
            // Retrofit's body() is null when the HTTP status is not successful, so a null return
            // covers both a server error and the IOException path below.
            return result.body();
        } catch (IOException e) {
            // Only IOException is caught here; it is printed and the method falls through to
            // return null. Other exceptions thrown while building the client or converting the
            // body reach the caller.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取机构权限列表
     * @param observer
     */
    public static void getPermissionList(Observer<PermissionResponse> observer){
        // No caller input is needed; a new GetPermissionRequest is built with its default fields
        // and sent as the body.
        RetrofitFactory.getInstance().create(UserService.class).getPermissionList(new GetPermissionRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getThirdAuthCode(GetAuthCodeRequest request, Observer<BaseResponse<AuthCodeBean>> observer){
        RetrofitFactory.getInstance().create(UserService.class).getThirdAuthCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void inviteConfigSwitch(UserInviteConfigSwitchRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).inviteConfigSwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void login(String account, String pwd, String extraAreaCode, Observer<LoginResponse> observer){
        // Bundles the account, password and area code into a LoginRequest in that order, so
        // callers never build the request object themselves.
        RetrofitFactory.getInstance().create(UserService.class).login(
                new LoginRequest(account, pwd, extraAreaCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void loginBusinessAccount(GetTokenByCodeRequest request, Observer<LoginResponse> observer){
        // Sends the code-based request as given and reports a LoginResponse, the same type that
        // login and refreshToken report.
        RetrofitFactory.getInstance().create(UserService.class).loginBusinessAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void modifyPassword(ModifyPasswordRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).modifyPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void modifyPhone(ModifyPhoneRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).modifyPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * modifyPhoneSms, modifyPhoneChk and modifyPhone all take a ModifyPhoneRequest and each send
     * it to its own endpoint.
     */
    public static void modifyPhoneChk(ModifyPhoneRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).modifyPhoneChk(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void modifyPhoneSms(ModifyPhoneRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).modifyPhoneSms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void modifyUserInfo(ModifyUserInfoRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).modifyUserInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void queryMemberInfo(Observer<BaseResponse<UserBean>> observer){
        // No caller input is needed; an empty BaseRequest is sent, and the member data comes back
        // as a UserBean inside a BaseResponse.
        RetrofitFactory.getInstance().create(UserService.class).queryMemberInfo(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void queryServiceRemindList(Observer<ServiceRemindResponse> observer){
        // Sends an empty BaseRequest; the returned ServiceRemindResponse is the list that
        // stopServiceRemind acts on by id.
        RetrofitFactory.getInstance().create(UserService.class).queryServiceRemindList(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void queryTermsUrl(BaseRequest request, Observer<BaseResponse<TermBean>> observer){
        // Unlike the other no-parameter queries, the caller supplies the BaseRequest here instead
        // of having one created.
        RetrofitFactory.getInstance().create(UserService.class).queryTermsUrl(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public static void queryUpgrade(QueryAppUpgradeRequest request, Observer<AppUpgradeResponse> observer){
        // Uses createWithTimeout(3000L) in place of getInstance, so this call runs on a separately
        // configured Retrofit with that timeout argument, while the scheduling and delivery stay
        // the same as elsewhere.
        RetrofitFactory.createWithTimeout(3000L).create(UserService.class).queryUpgrade(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询用户信息
     *
     * @param observer
     * @param userId
     */
    public static void queryUserInfo(Observer<UserInfoResponse> observer, String userId) {
        // The user id goes straight to the service method rather than inside a request object, so
        // the service interface decides how it is placed in the HTTP request.
        RetrofitFactory.getInstance().create(UserService.class).queryUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void realnameCertStart(Observer<BaseResponse<RealnameCertBean>> observer){
        // Starts the real-name certification with an empty BaseRequest; the RealnameCertBean in
        // the response is what the caller works with next.
        RetrofitFactory.getInstance().create(UserService.class).realnameCertStart(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void refreshToken(String refreshToken, Observer<LoginResponse> observer){
        // Wraps the bare refresh token string in a RefreshTokenRequest so that callers only pass
        // the string.
        RefreshTokenRequest request = new RefreshTokenRequest();
        request.setRefreshToken(refreshToken);
        RetrofitFactory.getInstance().create(UserService.class).refreshToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The synchronous counterpart of refreshToken: it blocks the calling thread and returns the
     * LoginResponse body, or null on an unsuccessful status or an IOException. It uses
     * RefreshTokenService instead of UserService and its own client instead of RetrofitFactory.
     */
    public static LoginResponse refreshTokenSync(String refreshToken){
        RefreshTokenRequest request = new RefreshTokenRequest();
        request.setRefreshToken(refreshToken);
        try {
            retrofit2.Response<LoginResponse> result = new Retrofit.Builder()
                    .baseUrl(HttpCache.getInstance().getHost())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // This interceptor sets only userType and Content-Type and
                                    // adds no Authorization header, so the refresh token in the
                                    // request body is what the call sends for the session.
                                    Request.Builder requestBuilder = chain.request().newBuilder();
                                    requestBuilder.header("userType", HttpCache.getInstance().getUserType());
                                    requestBuilder.header("Content-Type", "application/json;charset=UTF-8");
                                    Request build = requestBuilder.build();
                                    return chain.proceed(build);
                                }
                            }).build())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RefreshTokenService.class)
                    .refreshToken(request).execute();
            // A null body here means the server answered with an unsuccessful status; the catch
            // below also yields null, so callers must null-check the result.
            return result.body();
        } catch (IOException e) {
            // Only IOException is handled; it is printed, and the method then returns null from
            // the line below.
            e.printStackTrace();
        }
        return null;
    }

    public static void scanandconfirm(ScanandconfirmRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).scanandconfirm(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void sendSms(ModifyPasswordRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).sendSms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void stopServiceRemind(int id, Observer<BaseResponse> observer){
        // Builds the request from the id alone; it is the id of an entry taken from the
        // queryServiceRemindList result.
        StopServiceRemindRequest request = new StopServiceRemindRequest();
        request.setId(id);
        RetrofitFactory.getInstance().create(UserService.class).stopServiceRemind(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void submitFeedback(FeedbackRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).submitFeedback(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * terminalAddSms, terminalDeleteSms and terminalSwitchSms each send an empty BaseRequest;
     * terminalAdd, terminalDelete and terminalSwitch send the caller's request.
     */
    public static void terminalAdd(AddTerminalRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).terminalAdd(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void terminalAddSms(Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).terminalAddSms(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void terminalDelete(AddTerminalRequest request, Observer<BaseResponse> observer){
        // Takes the same AddTerminalRequest type as terminalAdd; only the service endpoint
        // differs.
        RetrofitFactory.getInstance().create(UserService.class).terminalDelete(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    public static void terminalDeleteSms(Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).terminalDeleteSms(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void terminalList(Observer<BaseResponse<List<TerminalBean>>> observer){
        // Emits the terminals as a List of TerminalBean inside the BaseResponse data.
        RetrofitFactory.getInstance().create(UserService.class).terminalList(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void terminalQueryEnable(Observer<BaseResponse<Boolean>> observer){
        // The enable state arrives as a Boolean in the BaseResponse data field.
        RetrofitFactory.getInstance().create(UserService.class).terminalQueryEnable(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void terminalSwitch(TerminalSwitchRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).terminalSwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void terminalSwitchSms(Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).terminalSwitchSms(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * transferSendCode and transfer both take a CompanyTransferRequest; each sends it to its own
     * endpoint.
     */
    public static void transfer(CompanyTransferRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).transfer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void transferSendCode(CompanyTransferRequest request, Observer<BaseResponse> observer){
        RetrofitFactory.getInstance().create(UserService.class).transferSendCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void updateTerms(TermsRequest request, Observer<BaseResponse> observer){
        // Sends the caller's TermsRequest unchanged; queryTermsUrl is the read side of the same
        // terms data.
        RetrofitFactory.getInstance().create(UserService.class).updateTerms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 上传图片
     *
     * @param f
     * @param observer
     */
    public static void uploadImage(File f, Observer<UploadImageResponse> observer) {
        // The file is not read here: the OkHttp body made from a File streams its content only
        // when the request is written, which happens on the io scheduler after subscribe.
        RequestBody requestFile;
        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        // The form part is named "file" and carries the file's own name as the filename, so the
        // upload keeps the local name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
        // The multipart part is the only argument; no other form fields are sent with the image.
        RetrofitFactory.getInstance().create(UserService.class).uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

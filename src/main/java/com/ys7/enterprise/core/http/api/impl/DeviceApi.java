/*
 * Wraps the device endpoints of DeviceService in static helpers, so that each call becomes a
 * single line for the caller. Most methods copy their arguments into a request object. Some skip
 * or null out optional team ids. They then ask the shared RetrofitFactory singleton for a service
 * proxy and subscribe the caller's YsCallback. The network work runs on the RxJava io scheduler,
 * and results come back on the Android main thread. getTrustToken is the only synchronous method:
 * it builds its own Retrofit client and blocks the caller. uploadVoice goes through
 * UploadVoiceFactory rather than RetrofitFactory.
 */
package com.ys7.enterprise.core.http.api.impl;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ys7.enterprise.core.http.api.DeviceService;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
import com.ys7.enterprise.core.http.factory.UploadVoiceFactory;
import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.ChangeDeviceNameRequest;
import com.ys7.enterprise.core.http.request.app.ActivateCameraRequest;
import com.ys7.enterprise.core.http.request.app.AddDeviceRequest;
import com.ys7.enterprise.core.http.request.app.CameraEncryptRequest;
import com.ys7.enterprise.core.http.request.app.CameraListRequest;
import com.ys7.enterprise.core.http.request.app.ChangeDeviceOrganizationRequest;
import com.ys7.enterprise.core.http.request.app.CheckDeviceAuthRequest;
import com.ys7.enterprise.core.http.request.app.CloudStorageTrialRequest;
import com.ys7.enterprise.core.http.request.app.DeleteChannelRequest;
import com.ys7.enterprise.core.http.request.app.DeviceInfoListRequest;
import com.ys7.enterprise.core.http.request.app.DeviceListRequest;
import com.ys7.enterprise.core.http.request.app.DeviceVoiceRequest;
import com.ys7.enterprise.core.http.request.app.GetCameraInfoRequest;
import com.ys7.enterprise.core.http.request.app.GetDeviceApplRequest;
import com.ys7.enterprise.core.http.request.app.ModifyDefenceRequest;
import com.ys7.enterprise.core.http.request.app.ModifyDeviceNameRequest;
import com.ys7.enterprise.core.http.request.app.ModifyEncryptRequest;
import com.ys7.enterprise.core.http.request.app.ModifyValidateCodeRequest;
import com.ys7.enterprise.core.http.request.app.RemoveDeviceRequest;
import com.ys7.enterprise.core.http.request.app.SetCameraDisplayRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.ActiveDeviceLimitRemainBean;
import com.ys7.enterprise.core.http.response.app.DeviceAddResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.DeviceInfoListResponse;
import com.ys7.enterprise.core.http.response.app.DeviceListResponse;
import com.ys7.enterprise.core.http.response.app.TrustTokenBean;
import com.ys7.enterprise.core.http.response.app.VoicePolicyBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.DeviceType;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DeviceApi {
    /**
     * 设备添加
     * @param deviceSerial 设备序列号
     * @param validateCode 验证码
     * @param orgId 团队id，大于0时才设置
     * @param apiId 应用id，可解析为整数时才设置
     * @param callback
     */
    public static void addDevice(String deviceSerial, String validateCode, Long orgId, String apiId, YsCallback<DeviceAddResponse> callback) {
        // The serial and validate code are always copied in. The team id and app id are added only
        // when they pass the checks below, so the server receives them only when they are
        // meaningful.
        AddDeviceRequest request = new AddDeviceRequest();
        request.setDeviceSerial(deviceSerial);
        request.setValidateCode(validateCode);

        // The null check comes first because orgId is a boxed Long, and comparing null with 0
        // would throw NullPointerException on unboxing. For example, null, 0 and -3 all leave
        // orgId unset, while 42 sets it.
        if (orgId != null && orgId > 0) {
            request.setOrgId(orgId);
        }

        if (!TextUtils.isEmpty(apiId)) {
            // parseInt turns "12" into 12. "abc" or "3000000000" (beyond int range) throw
            // NumberFormatException, which is swallowed, so the request still goes out without an
            // appId. A null or empty apiId never reaches this point.
            try {
                request.setAppId(Integer.parseInt(apiId));
            } catch (Exception e) {
            }
        }

        // A new proxy is created on every call. subscribeOn(io) keeps the HTTP call off the main
        // thread, and observeOn(mainThread) delivers success or error to the callback on the UI
        // thread. Swapping these two lines or dropping observeOn would make the callback run on a
        // background thread.
        RetrofitFactory.getInstance().create(DeviceService.class).addDevice(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);

    }

    /**
     * 获取设备型号对应的应用
     * @param request
     * @param callback
     */
    public static void getDeviceTypeApp(GetDeviceApplRequest request, YsCallback<BaseResponse<AppDataBean>> callback){
        // The caller-built request is forwarded unchanged. It uses the same request and response
        // types as getDeviceApp, but goes to a separate service method.
        RetrofitFactory.getInstance().create(DeviceService.class).getDeviceTypeApp(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取设备对应的应用
     * @param request
     * @param callback
     */
    public static void getDeviceApp(GetDeviceApplRequest request, YsCallback<BaseResponse<AppDataBean>> callback){
        // The same pipeline as getDeviceTypeApp, except that it calls the getDeviceApp endpoint of
        // the service.
        RetrofitFactory.getInstance().create(DeviceService.class).getDeviceApp(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);

    }

    /**
     * 获取设备列表
     */
    public static void getDeviceList(DeviceListRequest request, YsCallback<DeviceListResponse> callback) {
        RetrofitFactory.getInstance().create(DeviceService.class).getDeviceList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * 设备列表分页
     * @param deviceName 设备名称
     * @param orgId 团队id
     * @param pageNo 页号
     * @param pageSize 页大小
     */
    public static void getDeviceInfoListPage(String deviceName, long orgId, int pageNo, int pageSize, YsCallback<DeviceInfoListResponse> callback){
        DeviceInfoListRequest request = new DeviceInfoListRequest();
        request.setDeviceName(deviceName);
        // An orgId of 0 or below leaves the field unset rather than sending it. deviceName is
        // copied as given, including null.
        if (orgId > 0)
            request.setOrgId(orgId);
        // Paging values are forwarded without validation; range checks, if any, are left to the
        // caller or the server.
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);

        RetrofitFactory.getInstance().create(DeviceService.class).getDeviceInfoListPage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 摄像机列表分页
     * @param deviceSerial 设备序列号
     * @param isDelete 是否删除
     * @param pageNo 页号
     * @param pageSize 页大小
     */
    public static void getCameraListPage(String deviceSerial, Integer isDelete, int pageNo, int pageSize, YsCallback<DeviceListResponse> callback){
        CameraListRequest request = new CameraListRequest();
        request.setDeviceSerial(deviceSerial);
        // isDelete is a boxed Integer, so a null from the caller is passed straight into the
        // request.
        request.setIsDelete(isDelete);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        RetrofitFactory.getInstance().create(DeviceService.class).getCameraListPage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 设置通道删除或添加
     * @param deviceSerial 设备序列号
     * @param channelNos 通道
     * @param isDelete 是否删除
     * @param isAdd 是否添加
     */
    public static void setCameraDisplay(String deviceSerial, String channelNos, int isDelete, int isAdd, YsCallback<BaseResponse> callback){
        SetCameraDisplayRequest request = new SetCameraDisplayRequest();
        request.setDeviceSerial(deviceSerial);
        request.setChannelNos(channelNos);
        request.setIsDelete(isDelete);
        // isDelete and isAdd are both sent together as plain ints. No consistency between the two
        // is checked here.
        request.setIsAdd(isAdd);
        RetrofitFactory.getInstance().create(DeviceService.class).setCameraDisplay(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改设备加密状态
     * @param deviceSerial 设备序列号
     * @param isEncrypt 是否加密
     */
    public static void modifyEncrypt(String deviceSerial, int isEncrypt, YsCallback<BaseResponse> callback){
        ModifyEncryptRequest request = new ModifyEncryptRequest();
        request.setDeviceSerial(deviceSerial);
        request.setIsEncrypt(isEncrypt);
        // The device-level encrypt flag goes to modifyEncrypt, while setCameraEncrypt below sends
        // the same two fields to a different endpoint.
        RetrofitFactory.getInstance().create(DeviceService.class).modifyEncrypt(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 设置摄像机加密状态
     * @param deviceSerial 设备序列号
     * @param isEncrypt 是否加密
     */
    public static void setCameraEncrypt(String deviceSerial, int isEncrypt, YsCallback<BaseResponse> callback){
        CameraEncryptRequest request = new CameraEncryptRequest();
        request.setDeviceSerial(deviceSerial);
        request.setIsEncrypt(isEncrypt);
        RetrofitFactory.getInstance().create(DeviceService.class).setCameraEncrypt(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改摄像机验证码
     * @param deviceSerial 设备序列号
     * @param channelNo 通道号
     * @param ipcValidateCode IPC 验证码
     */
    public static void modifyValidateCode(String deviceSerial, int channelNo, String ipcValidateCode, YsCallback<BaseResponse> callback){
        ModifyValidateCodeRequest request = new ModifyValidateCodeRequest();
        request.setDeviceSerial(deviceSerial);
        request.setChannelNo(channelNo);
        request.setIpcValidateCode(ipcValidateCode);
        // The request is identified by serial plus channel number, so only that channel's validate
        // code is targeted.
        RetrofitFactory.getInstance().create(DeviceService.class).modifyValidateCode(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 移除设备
     * @param deviceSerial 设备序列号
     */
    public static void removeDevice(String deviceSerial, YsCallback<BaseResponse> callback){
        RemoveDeviceRequest request = new RemoveDeviceRequest();
        request.setDeviceSerial(deviceSerial);
        RetrofitFactory.getInstance().create(DeviceService.class).removeDevice(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改设备所属团队
     */
    public static void changeDeviceOrganization(ArrayList<Long> channelIds, long orgId, YsCallback<BaseResponse> callback) {
        // The channel id list and target team id are handed to the request constructor as they
        // are. An empty list is not rejected here.
        ChangeDeviceOrganizationRequest request = new ChangeDeviceOrganizationRequest(channelIds, orgId);
        RetrofitFactory.getInstance().create(DeviceService.class).changeDeviceOrganization(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Sends a device authorization check for a serial, optionally scoped to a team. The callback
     * receives a BaseResponse carrying a String.
     */
    public static void checkDeviceAuth(String deviceSerial, long orgId, YsCallback<BaseResponse<String>> callback){
        CheckDeviceAuthRequest request = new CheckDeviceAuthRequest();
        request.setDeviceSerial(deviceSerial);
        // Unlike the other helpers, which skip the setter, this one explicitly sets null when
        // orgId is 0 or below. For example, 0 becomes null and 7 becomes 7L.
        request.setOrgId(orgId > 0 ? Long.valueOf(orgId) : null);
        RetrofitFactory.getInstance().create(DeviceService.class).checkDeviceAuth(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改摄像机名称
     * @param deviceSerial 设备序列号
     * @param channelName 通道名称
     * @param channelNo 通道号
     */
    public static void changeCameraName(String deviceSerial, String channelName, int channelNo, YsCallback<BaseResponse> callback){
        ChangeDeviceNameRequest request = new ChangeDeviceNameRequest();
        request.setChannelName(channelName);
        request.setChannelNo(channelNo);
        request.setDeviceSerial(deviceSerial);
       // The setters above can run in any order. The only dependency is that the request is
       // complete before it is handed to the service.
       RetrofitFactory.getInstance().create(DeviceService.class).changeCameraName(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改设备名称
     * @param deviceSerial 设备序列号
     * @param deviceName 设备名称
     */
    public static void modifyDeviceName(String deviceSerial, String deviceName, YsCallback<BaseResponse> callback){
        ModifyDeviceNameRequest request = new ModifyDeviceNameRequest();
        request.setDeviceSerial(deviceSerial);
        request.setDeviceName(deviceName);
        RetrofitFactory.getInstance().create(DeviceService.class).modifyDeviceName(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改摄像机布撤防
     * @param deviceSerial 设备序列号
     * @param defence 布撤防状态
     */
    public static void modifyDefence(String deviceSerial, int defence, YsCallback<BaseResponse> callback){
        ModifyDefenceRequest request = new ModifyDefenceRequest();
        request.setDeviceSerial(deviceSerial);
        request.setDefence(defence);
        RetrofitFactory.getInstance().create(DeviceService.class).modifyDefence(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 删除通道
     * @param deviceSerial 设备序列号
     * @param channelNo 通道号
     */
    public static void deleteChannel(String deviceSerial, int channelNo, YsCallback<BaseResponse> callback){
        DeleteChannelRequest request = new DeleteChannelRequest();
        request.setDeviceSerial(deviceSerial);
        request.setChannelNo(channelNo);
        // Removes one channel by serial and channel number, while removeDevice drops the whole
        // device by serial alone.
        RetrofitFactory.getInstance().create(DeviceService.class).deleteChannel(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 查询用户激活设备剩余数量
     */
    public static void queryActiveDeviceLimitRemain(YsCallback<BaseResponse<ActiveDeviceLimitRemainBean>> callback){
        // A bare BaseRequest is sent because this query needs no parameters beyond whatever
        // BaseRequest carries by default.
        BaseRequest request = new BaseRequest();
        RetrofitFactory.getInstance().create(DeviceService.class).queryActiveDeviceLimitRemain(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取信任Token
     * @return 信任Token
     */
    public static BaseResponse<TrustTokenBean> getTrustToken(){

        // This stays null when execute throws IOException. It also stays null when Retrofit's
        // body() is null for an unsuccessful HTTP response, so callers must null-check the result.
        BaseResponse<TrustTokenBean> response = null;
        try {
            // A fresh Retrofit and OkHttpClient are built on every call instead of using
            // RetrofitFactory. The host is read from HttpCache at this moment, so a host change is
            // picked up by the next call.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(HttpCache.getInstance().getHost())
                    .client(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            Request.Builder requestBuilder = chain.request().newBuilder();
                            // The Authorization header is added only when a token is cached. With
                            // no token, the request goes out unauthenticated instead of carrying
                            // an empty "Bearer " value.
                            if (!TextUtils.isEmpty(HttpCache.getInstance().getToken())) {
                                requestBuilder.header("Authorization", "Bearer " + HttpCache.getInstance().getToken());
                            }
                            // userType and the JSON Content-Type are set on every request, whether
                            // or not a token exists. header() replaces any earlier value rather
                            // than appending.
                            requestBuilder.header("userType", HttpCache.getInstance().getUserType());
                            requestBuilder.header("Content-Type", "application/json;charset=UTF-8");
                            return chain.proceed(requestBuilder.build());
                        }
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // execute() blocks the calling thread until the response arrives. Android forbids
            // network work on the main thread, so this must be called from a background thread.
            response = retrofit.create(DeviceService.class).getTrustToken().execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 上传语音文件
     */
    public static void uploadVoice(String fileToken, File file, Observer<ResponseBody> observer) {
        // The whole file is sent as a raw octet-stream body.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // generate part by file key and its original filename
        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The request goes through UploadVoiceFactory with the file token. The observer is a plain
        // RxJava Observer receiving the raw ResponseBody, not a YsCallback, so parsing the body is
        // left to the caller.
        UploadVoiceFactory.getInstance().create(DeviceService.class).uploadVoice(fileToken,requestFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取语音策略
     */
    public static void voicePolicy(YsCallback<BaseResponse<VoicePolicyBean>> callback){
        DeviceVoiceRequest request = new DeviceVoiceRequest();
        // fileType is fixed at 2 for every call, so this method can only query that one file type.
        request.setFileType(2);
        RetrofitFactory.getInstance().create(DeviceService.class).voicePolicy(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取设备型号列表
     */
    public static void getDeviceTypeList(YsCallback<BaseResponse<List<DeviceType>>> callback) {
        // No request object is built; the service method takes no body.
        RetrofitFactory.getInstance().create(DeviceService.class).getDeviceTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The caller supplies a fully built activation request, which is forwarded unchanged on the
     * standard io-to-main pipeline.
     */
    public static void activateCamera(ActivateCameraRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(DeviceService.class).activateCamera(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static void getCameraInfo(String deviceSerial, int channelNo, YsCallback<BaseResponse<DeviceBean>> callback) {
        // The camera is addressed by device serial plus channel number. The same pair keys
        // cloudStorageTrial below.
        GetCameraInfoRequest request = new GetCameraInfoRequest();
        request.setDeviceSerial(deviceSerial);
        request.setChannelNo(channelNo);
        RetrofitFactory.getInstance().create(DeviceService.class).getCameraInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static void cloudStorageTrial(String deviceSerial, int channelNo, YsCallback<BaseResponse> callback) {
        // Only serial and channel are sent, so the trial applies to that single channel.
        CloudStorageTrialRequest request = new CloudStorageTrialRequest();
        request.setDeviceSerial(deviceSerial);
        request.setChannelNo(channelNo);
        RetrofitFactory.getInstance().create(DeviceService.class).cloudStorageTrial(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}

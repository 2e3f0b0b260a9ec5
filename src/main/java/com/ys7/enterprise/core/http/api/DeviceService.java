/*
 * Declares the Retrofit endpoints for device and camera management. Each method maps to one server
 * path, serializes its request object as the body through the configured converter, and returns an
 * RxJava Observable that sends the call when subscribed and again on each new subscription.
 * getTrustToken is the exception: it returns a Call that the caller must execute or enqueue. Paths
 * start with a slash, so Retrofit resolves them against the host of the base URL and drops any
 * path segment of that base. uploadVoice alone bypasses the base URL: the caller supplies its full
 * target, and the raw body comes back unconverted.
 */
package com.ys7.enterprise.core.http.api;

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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Retrofit implements this at runtime through Retrofit.create. The RxJava call adapter must be
 * registered for the Observable return types to work, while getTrustToken needs no adapter.
 */
public interface DeviceService {

    @POST("/api/resource/camera/activate")
    Observable<BaseResponse> activateCamera(@Body ActivateCameraRequest activateCameraRequest);

    /**
     * Unlike most calls here, the result type is the dedicated DeviceAddResponse rather than a
     * BaseResponse wrapper, so that class alone defines its shape.
     */
    @POST("/api/resource/device/add")
    Observable<DeviceAddResponse> addDevice(@Body AddDeviceRequest addDeviceRequest);

    /**
     * Sends only the common BaseRequest fields, because the query names no device.
     */
    @POST("/api/resource/camera/activate/exist/cnt")
    Observable<BaseResponse<ActiveDeviceLimitRemainBean>> queryActiveDeviceLimitRemain(@Body BaseRequest baseRequest);

    @POST("/api/resource/app/camera/modify/name")
    Observable<BaseResponse> changeCameraName(@Body ChangeDeviceNameRequest changeDeviceNameRequest);

    @POST("/api/resource/camera/modify/org")
    Observable<BaseResponse> changeDeviceOrganization(@Body ChangeDeviceOrganizationRequest changeDeviceOrganizationRequest);

    /**
     * The result arrives as a bare String payload inside BaseResponse, and callers have to
     * interpret it themselves.
     */
    @POST("/api/resource/camera/chkAuth")
    Observable<BaseResponse<String>> checkDeviceAuth(@Body CheckDeviceAuthRequest checkDeviceAuthRequest);

    @POST("/api/resource/cloud/storage/trial")
    Observable<BaseResponse> cloudStorageTrial(@Body CloudStorageTrialRequest cloudStorageTrialRequest);

    @POST("/api/resource/app/camera/remove")
    Observable<BaseResponse> deleteChannel(@Body DeleteChannelRequest deleteChannelRequest);

    @POST("/api/resource/v2/camera/info")
    Observable<BaseResponse<DeviceBean>> getCameraInfo(@Body GetCameraInfoRequest getCameraInfoRequest);

    /**
     * getCameraListPage and getDeviceList both yield DeviceListResponse from different paths and
     * request types, so one response parser serves both.
     */
    @POST("/api/resource/device/camera/list/page")
    Observable<DeviceListResponse> getCameraListPage(@Body CameraListRequest cameraListRequest);

    /**
     * getDeviceApp and getDeviceTypeApp take the same request type and return the same
     * AppDataBean, but post to different paths.
     */
    @POST("/api/resource/device/appId")
    Observable<BaseResponse<AppDataBean>> getDeviceApp(@Body GetDeviceApplRequest getDeviceApplRequest);

    @POST("/api/resource/device/list-app/page")
    Observable<DeviceInfoListResponse> getDeviceInfoListPage(@Body DeviceInfoListRequest deviceInfoListRequest);

    @POST("/api/resource/v2/camera/list/page")
    Observable<DeviceListResponse> getDeviceList(@Body DeviceListRequest deviceListRequest);

    @POST("/api/resource/device/type/list")
    Observable<BaseResponse<List<DeviceType>>> getDeviceTypeList();

    @POST("/api/resource/device/type/appId")
    Observable<BaseResponse<AppDataBean>> getDeviceTypeApp(@Body GetDeviceApplRequest getDeviceApplRequest);

    /**
     * Returns a Retrofit Call instead of an Observable, so nothing is sent until the caller runs
     * execute or enqueue. A Call can run only once, so a retry has to clone it first. Like
     * getDeviceTypeList, it posts an empty body.
     */
    @POST("/api/resource/trust/token/get")
    Call<BaseResponse<TrustTokenBean>> getTrustToken();

    @POST("/api/resource/camera/modify/defence")
    Observable<BaseResponse> modifyDefence(@Body ModifyDefenceRequest modifyDefenceRequest);

    @POST("/api/resource/device/modify/name")
    Observable<BaseResponse> modifyDeviceName(@Body ModifyDeviceNameRequest modifyDeviceNameRequest);

    @POST("/api/resource/camera/modify/encrypt")
    Observable<BaseResponse> modifyEncrypt(@Body ModifyEncryptRequest modifyEncryptRequest);

    @POST("/api/resource/camera/modify/validatecode")
    Observable<BaseResponse> modifyValidateCode(@Body ModifyValidateCodeRequest modifyValidateCodeRequest);

    @POST("/api/resource/device/remove")
    Observable<BaseResponse> removeDevice(@Body RemoveDeviceRequest removeDeviceRequest);

    @POST("/api/resource/camera/close")
    Observable<BaseResponse> setCameraDisplay(@Body SetCameraDisplayRequest setCameraDisplayRequest);

    /**
     * Posts to the same path as modifyEncrypt but serializes a CameraEncryptRequest, so the server
     * receives whatever fields that class declares. Changing the path on one method does not
     * change the other.
     */
    @POST("/api/resource/camera/modify/encrypt")
    Observable<BaseResponse> setCameraEncrypt(@Body CameraEncryptRequest cameraEncryptRequest);

    /**
     * Posts only the DeviceVoiceRequest object. No file bytes travel with it; those go in the raw
     * RequestBody of uploadVoice.
     */
    @POST("/api/resource/file/upload/policy")
    Observable<BaseResponse<VoicePolicyBean>> voicePolicy(@Body DeviceVoiceRequest deviceVoiceRequest);

    @PUT
    Observable<ResponseBody> uploadVoice(@Url String url, @Body RequestBody voiceForm);

}

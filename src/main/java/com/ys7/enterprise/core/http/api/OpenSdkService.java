/*
 * Declares the Retrofit HTTP endpoints the app uses to query and configure devices and cameras. It
 * covers capture, versions, alarm and switch states, presets, upgrades, defence plans, device
 * config keys, alarm voices, recorded video and device names. Retrofit builds the implementation
 * from the annotations, and each method describes exactly one request. The Observable-returning
 * methods need an RxJava call adapter on the Retrofit instance, and they send their request only
 * when subscribed. The /api/lapp methods post form-encoded fields, while most /api/route methods
 * put their arguments in the URL path or query string. The interface holds no state of its own, so
 * any ordering between calls is up to the server.
 */
package com.ys7.enterprise.core.http.api;

import com.ys7.enterprise.core.http.response.AllDefencePlanResponse;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.CaptureCameraResponse;
import com.ys7.enterprise.core.http.response.VoiceBaseResponse;
import com.ys7.enterprise.core.http.response.VoiceListBaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.http.response.opensdk.CloudsVideoDay;
import com.ys7.enterprise.core.http.response.opensdk.EZVideoRecord;
import com.ys7.enterprise.core.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceCapacityResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceListResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceStorageResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceUpgradeStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkDeviceVersionResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetCameraListResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetDefencePlanResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetDetectionStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetFulldayRecordStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetLightStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetSceneStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetSoundStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetSslStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkGetStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkPresetAddResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkPresetClearResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkPresetMoveResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkProbDeviceInfoResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetLightStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetSceneStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetSoundStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetSslStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.OpenSdkSetStatusResponse;
import com.ys7.enterprise.core.http.response.opensdk.StepBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Argument types differ per endpoint and must match each signature. setStatus and the light,
 * sound, scene and SSL setters take channelNo and enable as Strings. The route, detection, mirror
 * and full-day record endpoints take them as ints. getDevconfig and getVoice resolve to the same
 * GET URL template and query parameter, so they differ only by name and by the key value a caller
 * passes.
 */
public interface OpenSdkService {
    /**
     * 截取摄像头画面
     */
    @POST("/api/lapp/device/capture")
    @FormUrlEncoded
    Observable<BaseResponse<CaptureCameraResponse>> captureCamera(@FieldMap Map<String, String> body);

    /**
     * 获取设备版本信息
     */
    @POST("/api/lapp/device/version/info")
    @FormUrlEncoded
    Observable<OpenSdkDeviceVersionResponse> getDeviceVersion(@Field("deviceSerial") String deviceSerial);

    /**
     * 获取设备容量
     */
    @POST("/api/lapp/device/capacity")
    @FormUrlEncoded
    Observable<OpenSdkDeviceCapacityResponse> getDeviceCapacity(@Field("deviceSerial") String deviceSerial);

    /**
     * 设备警戒状态设置
     */
    @POST("/api/lapp/device/mobile/status/set")
    @FormUrlEncoded
    Observable<OpenSdkSetStatusResponse> setStatus(@Field("deviceSerial") String deviceSerial,
                                                   @Field("channelNo") String channelNo, @Field("enable") String enable);

    /**
     * 设备警戒状态获取
     */
    @POST("/api/lapp/device/mobile/status/get")
    @FormUrlEncoded
    Observable<OpenSdkGetStatusResponse> getStatus(@Field("deviceSerial") String deviceSerial);

    /**
     * 查询设备状态
     */
    @POST("/api/lapp/device/status/get")
    @FormUrlEncoded
    Observable<OpenSdkDeviceStatusResponse> getDeviceStatus(@Field("deviceSerial") String deviceSerial,
                                                            @Field("channelNo") int channelNo);

    /**
     * 转到预置点
     */
    @POST("/api/lapp/device/preset/move")
    @FormUrlEncoded
    Observable<OpenSdkPresetMoveResponse> presetMove(@Field("deviceSerial") String deviceSerial,
                                                     @Field("channelNo") String channelNo, @Field("index") int index);

    /**
     * 删除预置点
     */
    @POST("/api/lapp/device/preset/clear")
    @FormUrlEncoded
    Observable<OpenSdkPresetClearResponse> presetClear(@Field("deviceSerial") String deviceSerial,
                                                       @Field("channelNo") String channelNo, @Field("index") int index);

    /**
     * 添加预置点
     */
    @POST("/api/lapp/device/preset/add")
    @FormUrlEncoded
    Observable<OpenSdkPresetAddResponse> presetAdd(@Field("deviceSerial") String deviceSerial,
                                                   @Field("channelNo") String channelNo);

    /**
     * 搜索设备信息
     */
    @POST("/api/device/searchDeviceInfo")
    @FormUrlEncoded
    Observable<OpenSdkProbDeviceInfoResponse> probDeviceInfo(@FieldMap Map<String, String> body);

    /**
     * 获取设备升级状态
     */
    @POST("/api/lapp/device/upgrade/status")
    @FormUrlEncoded
    Observable<OpenSdkDeviceUpgradeStatusResponse> getDeviceUpgradeStatus(@Field("deviceSerial") String deviceSerial);

    /**
     * 升级设备
     */
    @POST("/api/lapp/device/upgrade")
    @FormUrlEncoded
    Observable<BaseResponse> deviceUpgrade(@Field("deviceSerial") String deviceSerial);

    /**
     * 获取设备列表
     */
    @POST("/api/lapp/device/list")
    @FormUrlEncoded
    Observable<OpenSdkDeviceListResponse> getDeviceList(@Field("pageStart") int start,
                                                        @Field("pageSize") int size);

    /**
     * 获取摄像头列表
     */
    @POST("/api/lapp/device/camera/list")
    @FormUrlEncoded
    Observable<OpenSdkGetCameraListResponse> getCameraList(@Field("deviceSerial") String deviceSerial);

    /**
     * 获取设备详细信息
     */
    @POST("/api/lapp/device/info")
    @FormUrlEncoded
    Observable<BaseResponse<DeviceInfoBean>> queryDeviceInfo(@Field("deviceSerial") String deviceSerial);

    /**
     * 获取设备灯光开关状态
     */
    @POST("/api/lapp/device/light/switch/status")
    @FormUrlEncoded
    Observable<OpenSdkGetLightStatusResponse> queryDeviceLightStatus(@Field("deviceSerial") String deviceSerial);

    /**
     * 获取设备声音开关状态
     */
    @POST("/api/lapp/device/sound/switch/status")
    @FormUrlEncoded
    Observable<OpenSdkGetSoundStatusResponse> queryDeviceSoundStatus(@Field("deviceSerial") String deviceSerial);

    /**
     * 设置设备灯光开关状态
     */
    @POST("/api/lapp/device/light/switch/set")
    @FormUrlEncoded
    Observable<OpenSdkSetLightStatusResponse> setDeviceLightStatus(@Field("deviceSerial") String deviceSerial,
                                                                   @Field("channelNo") String channelNo,
                                                                   @Field("enable") String enable);

    /**
     * 设置设备声音开关状态
     */
    @POST("/api/lapp/device/sound/switch/set")
    @FormUrlEncoded
    Observable<OpenSdkSetSoundStatusResponse> setDeviceSoundStatus(@Field("deviceSerial") String deviceSerial,
                                                                   @Field("channelNo") String channelNo,
                                                                   @Field("enable") String enable);

    /**
     * 获取设备场景开关状态
     */
    @POST("/api/lapp/device/scene/switch/status")
    @FormUrlEncoded
    Observable<OpenSdkGetSceneStatusResponse> getSceneStatus(@Field("deviceSerial") String deviceSerial);

    /**
     * 设置设备场景开关状态
     */
    @POST("/api/lapp/device/scene/switch/set")
    @FormUrlEncoded
    Observable<OpenSdkSetSceneStatusResponse> setSceneStatus(@Field("deviceSerial") String deviceSerial,
                                                             @Field("channelNo") String channelNo,
                                                             @Field("enable") String enable);

    /**
     * 获取设备SSL开关状态
     */
    @POST("/api/lapp/device/ssl/switch/status")
    @FormUrlEncoded
    Observable<OpenSdkGetSslStatusResponse> getSslStatus(@Field("deviceSerial") String deviceSerial);

    /**
     * 设置设备SSL开关状态
     */
    @POST("/api/lapp/device/ssl/switch/set")
    @FormUrlEncoded
    Observable<OpenSdkSetSslStatusResponse> setSslStatus(@Field("deviceSerial") String deviceSerial,
                                                         @Field("channelNo") String channelNo,
                                                         @Field("enable") String enable);

    /**
     * 获取设备布防计划信息
     */
    @POST("/api/lapp/device/defence/plan/get")
    @FormUrlEncoded
    Observable<OpenSdkGetDefencePlanResponse> getDefencePlan(@Field("deviceSerial") String deviceSerial);

    /**
     * 设置设备布防计划信息
     */
    @POST("/api/lapp/device/defence/plan/set")
    @FormUrlEncoded
    Observable<BaseResponse> setDefencePlan(@Field("deviceSerial") String deviceSerial,
                                            @Field("startTime") String startTime,
                                            @Field("stopTime") String stopTime,
                                            @Field("period") String period,
                                            @Field("enable") String enable);

    /**
     * 设置智能检测信息
     */
    @POST("/api/lapp/device/intelligence/detection/switch/set")
    @FormUrlEncoded
    Observable<BaseResponse> setDetectionStatus(@Field("deviceSerial") String deviceSerial,
                                                @Field("enable") int enable,
                                                @Field("channelNo") int channelNo,
                                                @Field("type") String type);

    /**
     * 获取设备智能检测信息
     */
    @POST("/api/lapp/device/intelligence/detection/switch/status")
    @FormUrlEncoded
    Observable<OpenSdkGetDetectionStatusResponse> getDetectionStatus(@Field("deviceSerial") String deviceSerial,
                                                                     @Field("type") String type);

    /**
     * 获取设备的云存储信息
     */
    @POST("/api/lapp/cloud/storage/device/info")
    @FormUrlEncoded
    Observable<OpenSdkDeviceStorageResponse> queryDeviceStorageStatus(@Field("deviceSerial") String deviceSerial,
                                                                      @Field("channelNo") String channelNo,
                                                                      @Field("phone") String phone);

    /**
     * Reads the defence plans of one channel with a GET that puts all three arguments in the query
     * string, with timingPlanType selecting the plan kind. Unlike getDefencePlan, which posts a
     * form with only the serial, this call names a channel and goes through the GET route
     * endpoint.
     */
    @GET("/api/deviceconfig/toB/v3/devconfig/v2/allPlan")
    Observable<AllDefencePlanResponse> getDefenceAllPlan(@Query("channelNo") int channelNo,
                                                         @Query("deviceSerial") String deviceSerial,
                                                         @Query("timingPlanType") int timingPlanType);

    /**
     * Writes defence settings with a PUT whose four arguments all go into the query string; no
     * body parameter is declared. timerDefenceQos is passed through as a ready-made String, so the
     * caller must serialize the schedule before calling. The reply uses VoiceBaseResponse, the
     * same envelope as the voice endpoints below.
     */
    @PUT("/api/route/deviceConfig/toB/v3/devconfig/v1/defence")
    Observable<VoiceBaseResponse> setDefenceMorePlan(@Query("deviceSerial") String deviceSerial,
                                                     @Query("channelNo") int channelNo,
                                                     @Query("enable") int enable,
                                                     @Query("timerDefenceQos") String timerDefenceQos);

    /**
     * 获取设备配置项
     */
    @GET("/api/route/device/devconfig/keyValue/{deviceSerial}/{channelNo}/op")
    Observable<BaseResponse<String>> getDevconfig(@Path("channelNo") int channelNo,
                                                  @Path("deviceSerial") String deviceSerial,
                                                  @Query("key") String key);

    /**
     * 设置设备配置项
     */
    @PUT("api/route/device/devconfig/keyValue/{deviceSerial}/{channelNo}/op")
    Observable<BaseResponse<String>> setDevconfig(@Path("channelNo") int channelNo,
                                                  @Path("deviceSerial") String deviceSerial,
                                                  @Query("key") String key, @Query("value") String value);

    /**
     * 获取声音配置项
     */
    @GET("/api/route/device/devconfig/keyValue/{deviceSerial}/{channelNo}/op")
    Observable<BaseResponse<String>> getVoice(@Path("channelNo") int channelNo,
                                              @Path("deviceSerial") String deviceSerial,
                                              @Query("key") String key);

    /**
     * 设置告警声音
     */
    @PUT("/api/route/alarm/v3/devices/{deviceSerial}/alarm/sound")
    Observable<VoiceBaseResponse> alarmSound(@Path("deviceSerial") String deviceSerial,
                                             @Query("enable") int enable,
                                             @Query("soundType") int soundType,
                                             @Query("voiceId") int voiceId);

    /**
     * 查询设备音频列表
     */
    @GET("/api/route/voice/v3/devices/voices")
    Observable<VoiceListBaseResponse> queryDevicesVoices(@Query("deviceSerial") String deviceSerial);

    /**
     * 添加声音
     */
    @FormUrlEncoded
    @POST("/api/route/voice/v3/devices/voices")
    Observable<VoiceBaseResponse> devicesVoices(@Field("deviceSerial") String deviceSerial,
                                                @Field("voiceName") String voiceName,
                                                @Field("voiceUrl") String voiceUrl);

    /**
     * 删除声音
     */
    @DELETE("/api/route/voice/v3/devices/voices")
    Observable<VoiceBaseResponse> deleteDevicesVoices(@Query("deviceSerial") String deviceSerial,
                                                      @Query("voiceName") String voiceName,
                                                      @Query("voiceUrl") String voiceUrl,
                                                      @Query("voiceId") int voiceId);

    /**
     * 修改声音
     */
    @PUT("/api/route/voice/v3/devices/voices")
    Observable<VoiceBaseResponse> alterDevicesVoices(@Query("deviceSerial") String deviceSerial,
                                                     @Query("voiceName") String voiceName,
                                                     @Query("voiceUrl") String voiceUrl,
                                                     @Query("voiceId") int voiceId);

    /**
     * 设置开关状态
     */
    @PUT("/api/route/device/status/{deviceSerial}/{channelNo}/{enable}/{type}/switchStatus")
    Observable<BaseResponse> switchStatus(@Path("deviceSerial") String deviceSerial,
                                          @Path("channelNo") int channelNo,
                                          @Path("enable") int enable,
                                          @Path("type") int type);

    /**
     * Fetches the switch states of a device using only its serial. The payload is declared as a
     * String, so any structure inside it is left for the caller to parse.
     */
    @GET("/api/route/device/status/{deviceSerial}/switch/status/list")
    Observable<BaseResponse<String>> switchStatusList(@Path("deviceSerial") String deviceSerial);

    /**
     * Asks which days have local recordings between startTime and endTime. Both times are posted
     * as plain form strings, so their format is whatever the caller builds. The days come back as
     * a list of LocalVideoDay inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/video/local/time")
    Observable<BaseResponse<List<LocalVideoDay>>> getLocalVideoDays(@Field("channelNo") int channelNo, @Field("deviceSerial") String deviceSerial,
                                                                    @Field("startTime") String startTime, @Field("endTime") String endTime);

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root, as the slash-prefixed paths do; setDevconfig behaves the
     * same way. Unlike the local-video query, it sends no time range, only channel and serial.
     */
    @GET("api/route/clouds/videoDays")
    Observable<BaseResponse<List<CloudsVideoDay>>> getCloudsVideoDays(@Query("channelNo") int channelNo, @Query("deviceSerial") String deviceSerial);

    /**
     * Returns a Retrofit Call instead of an Observable, so nothing is sent until the caller
     * invokes execute(), which blocks the calling thread, or enqueue(). A Call runs once; clone()
     * is needed to repeat it. Although this is a POST, every argument travels in the query string,
     * including the long start and end times and recType.
     */
    @POST("/api/lapp/video/by/time")
    Call<BaseResponse<List<EZVideoRecord>>> getVideoRecord(@Query("deviceSerial") String deviceSerial
            , @Query("channelNo") int channelNo
            , @Query("startTime") long startTime
            , @Query("endTime") long endTime
            , @Query("recType") int recType
    );

    /**
     * 修改一个设备的名称。
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/name/update")
    Observable<BaseResponse> changeDeviceName(@Field("deviceSerial") String deviceSerial, @Field("deviceName") String deviceName);

    /**
     * Sends a mirror command for one channel as form fields, with command as an int. Only the
     * generic BaseResponse comes back, so the result is just the request's status.
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/ptz/mirror")
    Observable<BaseResponse> controlVideoFlip(@Field("deviceSerial") String deviceSerial,
                                              @Field("channelNo") int channelNo,
                                              @Field("command") int command);

    /**
     * Reads the full-day recording switch with only the serial; no channel is sent, unlike the
     * matching setter below.
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/fullday/record/switch/status")
    Observable<OpenSdkGetFulldayRecordStatusResponse> getFulldayRecordStatus(@Field("deviceSerial") String deviceSerial);

    /**
     * Both enable and channelNo are ints, and enable comes first. Swapping the arguments still
     * compiles because the types match, but each value would then be sent under the other's field
     * name.
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/fullday/record/switch/set")
    Observable<BaseResponse> setFulldayRecordStatus(@Field("deviceSerial") String deviceSerial, @Field("enable") int enable,
                                                    @Field("channelNo") int channelNo);

    /**
     * 根据设备型号获取设备配置数据
     */
    @FormUrlEncoded
    @POST("/api/route/userdevicetob/device/config/get")
    Observable<BaseResponse<List<StepBean>>> getDeviceConfig(@Field("deviceModel") String deviceModel);
}

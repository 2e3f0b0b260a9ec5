/*
 * Exposes device, preset, sound, defence-plan, recording and status endpoints of OpenSdkService as
 * static calls. Each method takes a service instance from OpenSdkFactory and calls one endpoint.
 * Most of them subscribe that endpoint's stream on the RxJava io scheduler and deliver the result
 * to the caller's observer on the Android main thread. getVideoRecord is the one blocking call: it
 * converts the server's records into EZCloudRecordFile objects and returns them. The class keeps
 * no state of its own. Beyond its arguments it reads only the token cached in HttpCache and the
 * public parameter map from EzvizAPI.
 */
package com.ys7.enterprise.core.http.api.impl;

import android.text.TextUtils;

import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.ys7.enterprise.core.http.api.OpenSdkService;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.factory.OpenSdkFactory;
import com.ys7.enterprise.core.http.request.app.DeviceVoiceStatusRequest;
import com.ys7.enterprise.core.http.response.AllDefencePlanResponse;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.CaptureCameraResponse;
import com.ys7.enterprise.core.http.response.VoiceBaseResponse;
import com.ys7.enterprise.core.http.response.VoiceListBaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.core.http.response.opensdk.CloudsVideoDay;
import com.ys7.enterprise.core.http.response.opensdk.DefencePlanBean;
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
import com.ys7.enterprise.core.util.DateTimeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * OpenSdk
 */
public class OpenSdkApi {
    /**
     * 查询设备列表
     */
    public static void getDeviceList(int pageStart, int pageSize,
                                     Observer<OpenSdkDeviceListResponse> observer) {
        // pageStart and pageSize go to the server unchanged, so paging limits are checked there,
        // not here. Like the other async methods, this returns at once.
        // subscribeOn(Schedulers.io()) runs the request on an io thread, and
        // observeOn(mainThread()) sends onNext, onError and onComplete to the main thread, so the
        // observer may touch views. Cancelling goes through the Disposable the observer gets in
        // onSubscribe, because subscribe(Observer) returns nothing.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDeviceList(pageStart, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询智能锁/摄像头设备能力
     */
    public static void getDeviceCapacity(String deviceSerial,
                                         Observer<OpenSdkDeviceCapacityResponse> observer) {
        // The same serial is used whether it names a lock or a camera; the response type, not this
        // method, tells the caller which capabilities apply.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDeviceCapacity(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改设备名称
     */
    public static void changeDeviceName(String deviceSerial, String deviceName,
                                        Observer<BaseResponse> observer) {
        // The new name goes to the server as given. An empty or over-long name is rejected there
        // and shows up through the observer's error or response code, not here.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .changeDeviceName(deviceSerial, deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 画面翻转，第三个参数固定为2
     */
    public static void controlVideoFlip(String deviceSerial, int channelNo, Observer<BaseResponse> observer) {
        // channelNo picks which channel of the device flips. The trailing 2 is fixed here, so
        // callers cannot pass any other value.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .controlVideoFlip(deviceSerial, channelNo, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询设备信息
     */
    public static void queryDeviceInfo(String deviceSerial,
                                       Observer<BaseResponse<DeviceInfoBean>> observer) {
        // The result comes back wrapped in BaseResponse, so the observer reads the DeviceInfoBean
        // from the response, not as a bare type.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .queryDeviceInfo(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询设备状态
     */
    public static void getDeviceStatus(String deviceSerial, int channel,
                                       Observer<OpenSdkDeviceStatusResponse> observer) {
        // channel is sent with the serial, so a multi-channel device can return a different status
        // for each channel number.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDeviceStatus(deviceSerial, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 查询摄像头列表
     */
    public static void getCameraList(String deviceSerial, Observer<OpenSdkGetCameraListResponse> observer) {
        // Only the serial is sent; the server lists every camera it holds under that device.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getCameraList(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据条件获取布撤防计划
     */
    public static void getDefencePlan(String deviceSerial, Observer<OpenSdkGetDefencePlanResponse> observer) {
        // Reads the current plan that setDefencePlan writes, keyed only by the device serial.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDefencePlan(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 布撤防时间计划
     */
    public static void setDefencePlan(DefencePlanBean defencePlanBean, Observer<BaseResponse> observer) {
        // The bean is read on the calling thread before anything is subscribed, so a null bean
        // throws NullPointerException at once, not through onError. Appending "" turns enable into
        // its string form (an int 1 becomes "1"), and that text is what the endpoint receives.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setDefencePlan(defencePlanBean.deviceSerial, defencePlanBean.startTime, defencePlanBean.stopTime, defencePlanBean.period, defencePlanBean.enable + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 移动到预置点
     */
    public static void presetMove(String deciceSerial, String channel,int index, Observer<OpenSdkPresetMoveResponse> observer) {
        // index names the stored preset to move to; presetAdd takes no index, so the numbers used
        // here come from the server's replies to earlier adds.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .presetMove(deciceSerial, channel,index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 添加预置点
     */
    public static void presetAdd(String deciceSerial, String channel, Observer<OpenSdkPresetAddResponse> observer) {
        // No index is passed; the preset is stored at the camera's current position, and the
        // server's response carries the index it assigned.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .presetAdd(deciceSerial, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 清除预置点
     */
    public static void presetClear(String deciceSerial, String channel,int index, Observer<OpenSdkPresetClearResponse> observer) {
        // Clears the one preset at index on the given channel. Other presets on that channel are
        // not passed here.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .presetClear(deciceSerial, channel,index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 探测设备信息
     */
    public static void probDeviceInfo(String deciceSerial, String model,Observer<OpenSdkProbDeviceInfoResponse> observer) {
        // The call starts from the SDK's public HTTP parameters rather than separate arguments, so
        // the endpoint gets one flat map that also holds the values EzvizAPI supplies.
        Map<String, String> params = EzvizAPI.getInstance().getHTTPPublicParam();
        // Map.put replaces any deviceSerial entry already in the map, so the argument wins over a
        // same-named public parameter.
        params.put("deviceSerial",deciceSerial);
        // TextUtils.isEmpty is true for both null and "", so either one leaves model out of the
        // map entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(model)){
            params.put("model",model);
        }
        // The finished map is the only argument the endpoint gets, so every field, public or
        // per-call, has to be in the map before this line.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .probDeviceInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设备升级
     */
    public static void deviceUpgrade(String deciceSerial, Observer<BaseResponse> observer) {
        // Starts the upgrade and reports only whether the request was accepted. Progress is polled
        // separately with getDeviceUpgradeStatus.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .deviceUpgrade(deciceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设备抓图
     */
    public static void captureCamera(Map<String, String> param, int type,
                                     Observer<BaseResponse<CaptureCameraResponse>> observer) {
        // Unlike most methods here, type goes to getInstance, which selects the factory instance.
        // param is forwarded as the whole request, so the caller builds every field.
        OpenSdkFactory.getInstance(type).create(OpenSdkService.class)
                .captureCamera(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryDeviceStorageStatus
     */
    public static void queryDeviceStorageStatus(String deciceSerial, String key,
                                                String type, int openSdkType, Observer<OpenSdkDeviceStorageResponse> observer) {
        // openSdkType selects the factory instance, while key and type are separate endpoint
        // arguments; mixing up the two int/String roles compiles but sends a different request.
        OpenSdkFactory.getInstance(openSdkType).create(OpenSdkService.class)
                .queryDeviceStorageStatus(deciceSerial, key, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取LED灯状态
     */
    public static void queryDeviceLightStatus(String deviceSerial, Observer<OpenSdkGetLightStatusResponse> observer) {
        // Read counterpart of setDeviceLightStatus; no channel is sent here, although the setter
        // takes one.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .queryDeviceLightStatus(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开启关闭LED灯
     */
    public static void setDeviceLightStatus(String deviceSerial, String enable, String channel,
                                            Observer<OpenSdkSetLightStatusResponse> observer) {
        // enable and channel are Strings, passed on with no parsing, so the caller chooses their
        // exact text form.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setDeviceLightStatus(deviceSerial, enable, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取摄像头提示音
     */
    public static void queryDeviceSoundStatus(String deviceSerial, Observer<OpenSdkGetSoundStatusResponse> observer) {
        // Read counterpart of setDeviceSoundStatus, keyed by serial only.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .queryDeviceSoundStatus(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开启关闭提示音
     */
    public static void setDeviceSoundStatus(String deviceSerial, String enable, String channel,
                                            Observer<OpenSdkSetSoundStatusResponse> observer) {
        // Same argument shape as setDeviceLightStatus: serial, String enable and String channel,
        // forwarded unchanged.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setDeviceSoundStatus(deviceSerial, enable, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * alarmSound
     */
    public static void alarmSound(String deviceSerial, int soundType, int enable, int alarmTimes,
                                  Observer<VoiceBaseResponse> observer) {
        // All three settings go out as ints in one request, so one call changes sound type, on/off
        // state and repeat count together.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .alarmSound(deviceSerial, soundType, enable, alarmTimes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * devconfig
     */
    public static void getVoice(int type, String deviceSerial, Observer<BaseResponse<String>> observer) {
        // Uses the same argument shape as getDevconfig, but the fixed config key is "voiceIndex"
        // instead of "NightVision_Model". The value comes back as a raw String inside BaseResponse
        // for the caller to parse.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getVoice(type, deviceSerial, "voiceIndex")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * devconfig
     */
    public static void getDevconfig(int type, String deviceSerial, Observer<BaseResponse<String>> observer) {
        // The config key is fixed to "NightVision_Model", so this method can only read that one
        // item; the result arrives as a String.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDevconfig(type, deviceSerial, "NightVision_Model")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * setDevconfig
     */
    public static void setDevconfig(int type, String deviceSerial,String version, String vTime,Observer<BaseResponse<String>> observer) {
        // version and vTime are passed on as Strings with no checking. type is the first argument,
        // as in getVoice and getDevconfig.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setDevconfig(type, deviceSerial,version,vTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * deleteDevicesVoices
     */
    public static void deleteDevicesVoices(String deviceSerial, String index,String moduleNo, int timeComment, Observer<VoiceBaseResponse> observer) {
        // Takes the same index and moduleNo pair as devicesVoices and alterDevicesVoices, plus an
        // int timeComment, all forwarded in that order.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .deleteDevicesVoices(deviceSerial, index,moduleNo, timeComment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * devicesVoices
     */
    public static void devicesVoices(String deviceSerial, String index,String moduleNo, Observer<VoiceBaseResponse> observer) {
        DeviceVoiceStatusRequest deviceVoiceStatusRequest = new DeviceVoiceStatusRequest();
        deviceVoiceStatusRequest.setDeviceSerial(deviceSerial);
        deviceVoiceStatusRequest.setVoiceName(index);
        deviceVoiceStatusRequest.setVoiceUrl(moduleNo);
        deviceVoiceStatusRequest.setAccessToken(HttpCache.getInstance().getEzAccessToken());
        // Only the three arguments reach the endpoint; the access token is not passed in this
        // call.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .devicesVoices(deviceSerial, index,moduleNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * alterDevicesVoices
     */
    public static void alterDevicesVoices(String deviceSerial, String index,String moduleNo, int voiceIndex,Observer<VoiceBaseResponse> observer) {
        // voiceIndex is sent with the index and moduleNo pair, so one call can both find a voice
        // entry and set the index it takes.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .alterDevicesVoices(deviceSerial, index,moduleNo,voiceIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * queryDevicesVoices
     */
    public static void queryDevicesVoices(String deviceSerial, Observer<VoiceListBaseResponse> observer) {
        // Returns the list form (VoiceListBaseResponse) of the voice entries that the three
        // methods above create, change and delete.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .queryDevicesVoices(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * setDefenceMorePlan
     */
    public static void setDefenceMorePlan(String deviceSerial, int confBit, int enable, String confValue,
                                          Observer<VoiceBaseResponse> observer) {
        // confBit, enable and confValue go out together, so one call sets both the on/off flag and
        // the value for the chosen configuration bit.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setDefenceMorePlan(deviceSerial, confBit, enable, confValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryDevicesFullday
     */
    public static void getFulldayRecordStatus(String deviceSerial, Observer<OpenSdkGetFulldayRecordStatusResponse> observer) {
        // Read counterpart of setFulldayRecordStatus.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getFulldayRecordStatus(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * setFulldayRecordStatus
     */
    public static void setFulldayRecordStatus(String deviceSerial,int enable, int streamType, Observer<BaseResponse> observer) {
        // enable and streamType are sent as ints in one request, so recording can be switched on
        // and given a stream type in the same call.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setFulldayRecordStatus(deviceSerial, enable, streamType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开启关闭运动检测开关警
     */
    public static void setDetectionStatus(String deviceSerial, int enable, int format, Observer<BaseResponse> observer) {
        // The endpoint's fourth argument is always null here, so callers of this wrapper cannot
        // set it.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setDetectionStatus(deviceSerial, enable, format, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取设备移动侦测状态
     */
    public static void getDetectionStatus(String deviceSerial, Observer<OpenSdkGetDetectionStatusResponse> observer) {
        // As with setDetectionStatus, the second endpoint argument is passed as null, leaving only
        // the serial to select the device.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDetectionStatus(deviceSerial,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * getDevUpgradeStatus
     */
    public static void getDeviceUpgradeStatus(String deviceSerial, Observer<OpenSdkDeviceUpgradeStatusResponse> observer) {
        // Polled after deviceUpgrade to follow the upgrade that call started.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDeviceUpgradeStatus(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * querySslStatus
     */
    public static void getSslStatus(String deviceSerial, Observer<OpenSdkGetSslStatusResponse> observer) {
        // Read counterpart of setSslStatus, keyed by serial only.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getSslStatus(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * setSslStatus
     */
    public static void setSslStatus(String deviceSerial, String channel, String enable, Observer<OpenSdkSetSslStatusResponse> observer) {
        // Note the argument order: channel comes before enable here, the reverse of
        // setDeviceLightStatus.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setSslStatus(deviceSerial, channel, enable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * querySceneStatus
     */
    public static void getSceneStatus(String deviceSerial, Observer<OpenSdkGetSceneStatusResponse> observer) {
        // Reads the state that setSceneStatus writes, through the default factory instance rather
        // than one picked by type.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getSceneStatus(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置智能场景状态
     */
    public static void setSceneStatus(String deviceSerial, String channel, String enable, int openSdkType,
                                      Observer<OpenSdkSetSceneStatusResponse> observer) {
        // openSdkType selects the factory instance here, while getSceneStatus always uses the
        // default one. That matters if the two types reach different servers.
        OpenSdkFactory.getInstance(openSdkType).create(OpenSdkService.class)
                .setSceneStatus(deviceSerial, channel, enable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取全部布撤防计划
     */
    public static void getDefenceAllPlan(int openSdkType, String deciceSerial, int confType,
                                         Observer<AllDefencePlanResponse> observer) {
        // Here openSdkType is an endpoint argument, not a factory selector; the default factory
        // instance is used whatever its value.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDefenceAllPlan(openSdkType, deciceSerial, confType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开关接口
     */
    public static void switchStatus(String deviceSerial, int enable, int plugId, int openSdkType,
                                    Observer<BaseResponse> observer) {
        // openSdkType goes to the endpoint, and plugId picks which switch changes on a device that
        // has more than one.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .switchStatus(deviceSerial, enable, plugId, openSdkType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取设备属性
     */
    public static void getStatus(String deviceSerial,
                                 Observer<OpenSdkGetStatusResponse> observer) {
        // Read counterpart of setStatus; it returns all properties for the serial in one response.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getStatus(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置设备属性
     */
    public static void setStatus(String deviceSerial, String type, String enable,
                                 Observer<OpenSdkSetStatusResponse> observer) {
        // type picks which property changes and enable is its new value, both as Strings.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .setStatus(deviceSerial, type, enable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取设备版本
     */
    public static void getDeviceVersion(String deviceSerial, Observer<OpenSdkDeviceVersionResponse> observer) {
        // Often compared with the result of getDeviceUpgradeStatus while deciding whether to offer
        // deviceUpgrade; this call itself only reads.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDeviceVersion(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * getVideoRecord，同步请求，失败时返回空列表
     */
    public static List<EZCloudRecordFile> getVideoRecord(String deviceSerial, int channelNo, long startTime,
                                                         long stopTime, int type) {
        // Created before the request, so whatever fails below, the caller gets a non-null list
        // back.
        List<EZCloudRecordFile> apiList = new ArrayList<EZCloudRecordFile>();
        // Declared outside the try so it is in scope there; only its data field is read later.
        BaseResponse<List<EZVideoRecord>> response = null;
        try {
            // execute() blocks the current thread until the server answers, so this method must
            // run off the main thread. Factory instance 1 is fixed, whatever the caller uses
            // elsewhere.
            response = OpenSdkFactory.getInstance(1)
                    .create(OpenSdkService.class)
                    .getVideoRecord(deviceSerial, channelNo, startTime, stopTime, type).execute().body();

            // If the body is null, or its data is null, this line or the loop below throws, and
            // the catch block returns the list as it stands.
            List<EZVideoRecord> netList = response.data;
            // Each server record becomes one EZCloudRecordFile in the same order, so two records
            // give a list of two.
            for (EZVideoRecord videoRecord : netList) {
                EZCloudRecordFile apiFile = new EZCloudRecordFile();
                // The names do not match one to one: channelNo fills cameraNo, endTime fills
                // stopTime and keyChecksum fills encryption.
                apiFile.setCameraNo(videoRecord.channelNo);
                apiFile.setDeviceSerial(videoRecord.deviceSerial);
                apiFile.setFileId(videoRecord.fileId);
                // Both times go through DateTimeUtil.timestampCalendar, so the SDK object holds
                // Calendar values, not the raw numbers from the server.
                apiFile.setStartTime(DateTimeUtil.timestampCalendar(videoRecord.startTime));
                apiFile.setStopTime(DateTimeUtil.timestampCalendar(videoRecord.endTime));
                // The checksum is copied as it is; nothing here decrypts or checks it.
                apiFile.setEncryption(videoRecord.keyChecksum);
                apiFile.setCoverPic(videoRecord.coverPic);
                apiFile.setVideoType(videoRecord.videoType);
                apiFile.setiStorageVersion(videoRecord.iStorageVersion);
                apiFile.setDownloadPath(videoRecord.downloadPath);
                apiList.add(apiFile);
            }
        } catch (Exception ignore) {
            // Any exception, whether from the network, a null body or a conversion, ends up here.
            // A failure in the middle of the loop keeps the records already added.
            ignore.printStackTrace();
        }
        // An empty list can mean no recordings or a failed request; callers cannot tell these
        // apart from the return value.
        return apiList;
    }

    /**
     * querySwitchStatus
     */
    public static void switchStatusList(String deviceSerial, Observer<BaseResponse<String>> observer) {
        // The result arrives as a raw String in BaseResponse, so the caller parses the per-switch
        // states that switchStatus sets.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .switchStatusList(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取云录像天列表
     */
    public static void getCloudsVideoDays(int openSdkType, String deciceSerial,
                                          Observer<BaseResponse<List<CloudsVideoDay>>> observer) {
        // openSdkType is an endpoint argument; the default factory instance is used whatever its
        // value.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getCloudsVideoDays(openSdkType, deciceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取本地录像天列表
     */
    public static void getLocalVideoDays(int openSdkType, String deciceSerial, String startTime, String endTime,
                                         Observer<BaseResponse<List<LocalVideoDay>>> observer) {
        // startTime and endTime are Strings forwarded unchanged, so their format must match what
        // the endpoint expects.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getLocalVideoDays(openSdkType, deciceSerial, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询设备配置
     */
    public static void getDeviceConfig(String deviceSerial, YsCallback<BaseResponse<List<StepBean>>> callback) {
        // Same threading as the observer-based methods, but a YsCallback is subscribed in place of
        // a plain Observer, and it gets the list of StepBean inside BaseResponse.
        OpenSdkFactory.getInstance().create(OpenSdkService.class)
                .getDeviceConfig(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}

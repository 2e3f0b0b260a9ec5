/*
 * Sends the push backend's requests, running each call on an IO thread and delivering its result
 * on the main thread. pushRegister builds a registration from stored user and session values,
 * device details and the SDK's channel tokens. Once the server accepts it, excludeSign asks the
 * server to clear the user's other client signs, and whatever that outcome, the push module
 * service is told to start EzPush. excludeSign and pushUnRegister share requestUnRegister, which
 * builds its own Retrofit client on each call, while host lookup and registration use the shared
 * OpenSdkFactory and RetrofitFactory clients.
 */
package com.ys7.enterprise.push.api;

import android.text.TextUtils;

import com.ezviz.ezpushsdk.EzPush;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.factory.OpenSdkFactory;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.PushNavigator;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.DeviceUtils;
import com.ys7.enterprise.core.util.HardwareUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.push.LoggerInterceptor;
import com.ys7.enterprise.push.PushConstant;
import com.ys7.enterprise.push.api.request.PushRegistRequest;
import com.ys7.enterprise.push.api.request.PushUnRegisteRequest;
import com.ys7.enterprise.push.api.response.PushDomainPortResponse;
import com.ys7.enterprise.push.listener.OnPushUnRegisterListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 * 推送服务器相关接口
 *
 */
public class PushApi {
    private static final String TAG = "PushApi";


    /**
     * 查询服务器的host和port
     */
    public static void getHostInfo(YsCallback<PushDomainPortResponse> observer){
        // Callers get onNext or onError on the main thread, which is where EzPushManager starts
        // the SDK from.
        OpenSdkFactory.getInstance()
                .create(PushService.class)
                .getServerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }





    /**
     * 注册萤石云推送服务
     */
    public static void pushRegister() {
        // Every field is read at call time, so a call made before userId and sessionId are stored
        // sends empty strings.
        PushRegistRequest request = new PushRegistRequest();
        request.iotAppId = PushConstant.APP_ID;
        request.userId = SPUtil.getStringValue("userId","");
        // The hardware code is the device identity here; excludeSign later sends the same value as
        // the sign to keep.
        request.clientSign = HardwareUtil.getHardwareCodeFromware();
        // clientName carries the manufacturer and clientBrand the model, as these lines assign
        // them.
        request.clientName = DeviceUtils.getManufacturer();
        request.clientVersion = AndroidUtil
                .getVersionCode(YsCoreSDK.getInstance().getContext());
        request.clientBrand = DeviceUtils.getModel();
        // The raw session id is sent here, while the SDK options in EzPushManager pass its MD5
        // hash.
        request.loginSessionId = SPUtil.getStringValue("sessionId","");
        request.extJson = "";


        //有厂家通道的注册信息则使用，否则使用默认通道99
        String registerTokenJson = EzPush.INSTANCE.getRegisterTokenJson();
        LG.e("注册通道json",registerTokenJson);

        if (!TextUtils.isEmpty(registerTokenJson)) {
            request.channelRegisterInfo = new Gson().fromJson(registerTokenJson,
                    new TypeToken<List<PushRegistRequest.PushChannel>>() {}.getType());
        } else {
            PushRegistRequest.PushChannel pushChannel = new PushRegistRequest.PushChannel();
            pushChannel.channel = 99;
            List<PushRegistRequest.PushChannel> channelRegisterInfo = new ArrayList<>();
            channelRegisterInfo.add(pushChannel);
            request.channelRegisterInfo = channelRegisterInfo;
            LG.e("注册通道","99");
        }


        RetrofitFactory.getInstance()
                .create(PushService.class)
                .pushRegiste(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LG.e("AccountManager","注册萤石云推送服务失败");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a succeed() reply moves on; the exclusion callback ignores
                        // isExcludeSign, so push starts even when clearing the other signs fails.
                        if(response.succeed()){
                            LG.e("AccountManager","注册萤石云推送服务成功");
                            excludeSign(new OnPushUnRegisterListener() {
                                @Override
                                public void onComplete(boolean isExcludeSign) {
                                    // Looked up by route on each call; startEzPush belongs to the
                                    // push module service registered under /push/service.
                                    ARouterServiceProvider.provide(PushNavigator.PushModuleService.class,
                                            "/push/service").startEzPush();
                                }
                            });
                        }else {
                            LG.e("AccountManager","注册萤石云推送服务失败");
                        }
                    }
                });
    }




    /**
     * 清空除当前clientSign以外所有得sign，即当前登录用户的clientSign不被清空
     */
    public static void excludeSign(OnPushUnRegisterListener listener){
        // clientSign is the fixed text "Single Sign On" and excludeSign is the hardware code; with
        // type 2 this forms the clear-others request rather than a logout.
        PushUnRegisteRequest request = new PushUnRegisteRequest();
        request.iotAppId = PushConstant.APP_ID;
        request.userId = SPUtil.getStringValue("userId","");
        request.clientSign = "Single Sign On";
        request.loginSessionId = SPUtil.getStringValue("sessionId","");
        request.excludeSign = HardwareUtil.getHardwareCodeFromware();

        requestUnRegister(2,request,listener);
    }

    /**
     * 退出注册萤石云推送服务
     */
    public static void pushUnRegister(OnPushUnRegisterListener listener){
        // Logout form: clientSign is this device's hardware code and excludeSign is empty.
        PushUnRegisteRequest request = new PushUnRegisteRequest();
        request.iotAppId = PushConstant.APP_ID;
        request.userId = SPUtil.getStringValue("userId","");
        request.clientSign = HardwareUtil.getHardwareCodeFromware();
        request.loginSessionId = SPUtil.getStringValue("sessionId","");
        request.excludeSign = "";
        requestUnRegister(1,request,listener);
    }

    /**
     *
     * @param type 1：退出 2:清除除当前clientSign以外所有得sign
     * @param request 请求参数
     */
    private static void requestUnRegister(int type,PushUnRegisteRequest request,
           OnPushUnRegisterListener listener){
        // A fresh OkHttpClient and Retrofit are built per call, so the base URL and userType come
        // from HttpCache at the moment of the request. The header interceptor is added before the
        // logger, so the logged request already carries the added headers.
        Retrofit unRegisterRetrofit= new Retrofit.Builder()
                .baseUrl(HttpCache.getInstance().getHost())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                Request.Builder newBuilder = chain.request().newBuilder();
                                // header() replaces any earlier value of the same name rather than
                                // adding a second one.
                                newBuilder.header("userType", HttpCache.getInstance().getUserType());
                                newBuilder.header("Content-Type","application/json;charset=UTF-8");
                                return chain.proceed(newBuilder.build());
                            }
                        })
                        .addInterceptor(LoggerInterceptor.getLoggerInterceptor())
                        .build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        PushService unRegisterService=unRegisterRetrofit.create(PushService.class);
        unRegisterService.pushUnRegiste(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // type only picks the log message: 1 is logout, and any other value is the
                        // clear-others request.
                        if(type==1){
                            LG.e(TAG,"退出萤石云推送服务失败");
                        }else {
                            LG.e(TAG, "清空除当前clientSign以外所有得sign 失败");
                        }

                        // The listener is optional; a transport or conversion error reports false.
                        if (listener != null) {
                            listener.onComplete(false);
                        }

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.succeed()){
                            if(type==1){
                                LG.e(TAG,"退出萤石云推送服务成功");
                            }else {
                                LG.e(TAG, "清空除当前clientSign以外所有得sign 成功");
                            }
                        }else {
                            if(type==1){
                                LG.e(TAG,"退出萤石云推送服务失败");
                            }else {
                                LG.e(TAG, "清空除当前clientSign以外所有得sign 失败");
                            }
                        }

                        // Any reply that reaches onNext reports true, even when succeed() is
                        // false, so true means only that the server answered.
                        if (listener != null) {
                            listener.onComplete(true);
                        }

                    }
                });
    }
}

/*
 * Starts push in two steps: init asks the backend for the long-connection host and port through
 * PushApi.getHostInfo. Only a successful reply with a non-empty host lets initEzPush configure the
 * EzPush SDK and turn push on. The SDK options supply the device hardware code, the stored user id
 * and an MD5 of the stored session id, and each incoming message hands its ext payload to
 * TransmissionHandler. Both stopEzPush overloads turn the SDK off, and the one taking a listener
 * also unregisters this device on the server through PushApi.
 */
package com.ys7.enterprise.push;

import android.content.Context;
import android.text.TextUtils;

import com.ezviz.ezpushsdk.EzPush;
import com.ezviz.ezpushsdk.core.IPushOptions;
import com.ezviz.ezpushsdk.receiver.EzMsgReceiverListener;
import com.ezviz.ezpushsdk.receiver.EzPushReceiverInfo;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.HardwareUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.MD5Util;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.push.api.PushApi;
import com.ys7.enterprise.push.api.response.PushDomainPortResponse;
import com.ys7.enterprise.push.common.TransmissionHandler;
import com.ys7.enterprise.push.listener.OnPushUnRegisterListener;

import org.jetbrains.annotations.Nullable;

/**
 *<p>
 *     这个管理类负责sdk的初始化，请求服务器host和port
 * </p>
 */
public class EzPushManager {
    private static final String TAG = "EzPushManager";


    /**
     * 初始化
     * @param context 上下文
     */
    public static void init(final Context context) {
        LG.e(TAG,"获取长连接服务器的host和port");

        // The reply arrives on the main thread because getHostInfo observes there; a failed lookup
        // is only logged, so push stays off until init is called again.
        PushApi.getHostInfo(new YsCallback<PushDomainPortResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LG.e(TAG,"获取萤石云服务器host和port失败");
            }

            @Override
            public void onNext(PushDomainPortResponse response) {
                // A null reply is dropped without logging; a reply whose succeed() is false is
                // logged as a failure.
                if (response != null) {
                    if (response.succeed()) {
                        //请求成功
                        PushDomainPortResponse.PushConfig body = response.pushConfigVo;
                        String host = body.pushDasDomain;
                        int port = body.pushDasPort;
                        // Only the host is checked and the port is passed on as received, so a
                        // null or empty host leaves the SDK uninitialized.
                        if (!TextUtils.isEmpty(host)) {
                            //初始化sdk
                            LG.e(TAG,"获取萤石云服务器host和port成功");
                            initEzPush(context, host, port);
                        }
                    }else {
                        //请求失败
                        LG.e(TAG,"获取萤石云服务器host和port失败");
                    }
                }
            }
        });
    }

    /**
     * Builds the option set and receiver, then calls init before turnOnPush, handing the SDK its
     * options and listener before the connection is opened.
     */
    private static void initEzPush(final Context context,final String host,final int port){
        LG.e(TAG,"萤石云推送初始化");
        //配置信息
        IPushOptions options = new IPushOptions() {
            //配置文件的保存地址
            @Nullable
            @Override
            public String getConfigPath() {
                return FileUtil.getAppRootDir() + "/";
            }

            //设备唯一标志
            @Nullable
            @Override
            public String getPhoneId() {
                // The same hardware code is sent as clientSign and excludeSign in PushApi, tying
                // this SDK client to the server registration.
                return HardwareUtil.getHardwareCodeFromware();
            }

            //服务器地址
            @Nullable
            @Override
            public String getServerAddress() {
                return host;
            }

            //服务器端口
            @Override
            public int getServerPort() {
                return port;
            }

            //会话id
            @Nullable
            @Override
            public String getSession() {
                // Read at each call rather than captured at init; a missing session id falls back
                // to an empty string, which is still hashed.
                String sessionId = SPUtil.getStringValue("sessionId", "");
                return MD5Util.getMD5String(sessionId);
            }

            //用户id
            @Nullable
            @Override
            public String getUserId() {
                return SPUtil.getStringValue("userId", "");
            }

            //类型
            @Nullable
            @Override
            public String getAppType() {
                return "YOUR_APP_ID";
            }

            @Override
            public boolean isEnableLog() {
                // SDK logging is always on, and its lines come back through onLogReceiver below.
                return true;
            }
        };

        //初始化sdk，设置监听
        EzPush.INSTANCE.init(context, options, new EzMsgReceiverListener() {
            @Override
            public void onLogReceiver(String s) {
                LG.e(TAG,"onLogReceiver:"+s);
            }

            @Override
            public void onNewTokenReceiver(String s) {
                LG.e(TAG,"onNewTokenReceiver:"+s);
            }

            @Override
            public void onEventReceiver(int eventCode) {
                LG.e(TAG,"onEventReceiver:"+eventCode);
            }

            @Override
            public void onEzPushReceiver(EzPushReceiverInfo ezPushReceiverInfo) {
               // Logs the message fields, then passes only ext to TransmissionHandler, using the
               // context held by YsCoreSDK rather than the one given to init.
               LG.e(TAG,"接收到推送消息：id:"+ezPushReceiverInfo.getId()
                       +"\nalert:"+ezPushReceiverInfo.getAlert()
                       +"\nusername:"+ezPushReceiverInfo.getUsername()
                       +"\npushTime:"+ezPushReceiverInfo.getPushTime()
                       +"\next:"+ezPushReceiverInfo.getExt() );

               //处理透传消息
               TransmissionHandler.handle(YsCoreSDK.getInstance().getContext(),ezPushReceiverInfo.getExt());
            }
        });

        LG.e(TAG,"开启萤石云长连接");
        //开启推送服务
        EzPush.INSTANCE.turnOnPush();
    }

    /**
     * 停止EzPush并退出推送注册
     */
    public static void stopEzPush(OnPushUnRegisterListener listener) {
        // Turns the local connection off first, then asks the server to drop this device's
        // registration; the listener receives that request's outcome.
        LG.e(TAG,"关闭萤石云长连接");
        //关闭推送服务
        EzPush.INSTANCE.turnOffPush();
        //退出推送
        PushApi.pushUnRegister(listener);
    }

    /**
     * 停止EzPush
     */
    public static void stopEzPush( ) {
        // Local shutdown only; the server registration is left in place.
        LG.e(TAG,"关闭萤石云长连接");
        //关闭推送服务
        EzPush.INSTANCE.turnOffPush();
    }
}

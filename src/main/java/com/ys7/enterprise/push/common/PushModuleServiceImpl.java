/*
 * Router-registered push module service that forwards calls to the push layer. Registration goes
 * to PushApi. Starting initializes EzPushManager with the SDK's context. Stopping unregisters
 * through EzPushManager. init does nothing.
 */
package com.ys7.enterprise.push.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.PushNavigator;
import com.ys7.enterprise.push.EzPushManager;
import com.ys7.enterprise.push.api.PushApi;
import com.ys7.enterprise.push.listener.OnPushUnRegisterListener;

@Route(path = "/push/service")
public class PushModuleServiceImpl implements PushNavigator.PushModuleService {



    @Override
    public void pushRegister() {
        PushApi.pushRegister();
    }

    @Override
    public void startEzPush() {
        EzPushManager.init(YsCoreSDK.getInstance().getContext());
    }

    @Override
    public void stopEzPush() {
        EzPushManager.stopEzPush(new OnPushUnRegisterListener() {
            // The boolean result is ignored, so a failed unregister goes unreported.
            @Override
            public void onComplete(boolean b) {
                //无需做处理
            }
        });
    }

    @Override
    public void init(Context context) {

    }
}

/*
 * Single shared holder of the application context and the debug flag, which sets up routing,
 * logging, the local database and the video open SDK. The main process calls init, which registers
 * route tables, starts the router, adds a log adapter, starts the database, stores the context and
 * then starts the video SDK. Other processes call initSubProc, which does the same without the
 * database and the video SDK. logout clears cached HTTP data and logs out of the video SDK off the
 * main thread.
 */
package com.ys7.enterprise.core.application;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.videogo.util.LocalInfo;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.realm.RealmManager;
import com.ys7.enterprise.core.util.LG;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YsCoreSDK {

    private Context context;
    private boolean debug = false;

    private YsCoreSDK() {
    }

    private static YsCoreSDK instance;

    public static YsCoreSDK getInstance() {
        if (instance == null) {
            instance = new YsCoreSDK();
        }
        return instance;
    }

    /**
     * Null until init or initSubProc has run.
     */
    public Context getContext() {
        return context;
    }

    public void init(Application application) {
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        registerRoutes();
        ARouter.init(application);

        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override public boolean isLoggable(int priority, @Nullable String tag) {
                // The flag is read on every log call, so a later setDebug still switches logging
                // on or off.
                return debug;
            }
        });

        RealmManager.init(application);

        // Must come before initEZOpenSDK, which casts this context back to Application. That works
        // because an Application's application context is the Application itself.
        context = application.getApplicationContext();

        initEZOpenSDK();
    }

    /**
     * Starts the video SDK with the app key from the HTTP cache. Only if that succeeds does it
     * apply the cached access token and choose the server address from the current host. It needs
     * a stored context, so it must run after init.
     */
    public void initEZOpenSDK() {
        LocalInfo.init((Application) context);
        EZOpenSDK.showSDKLog(debug);
        EZOpenSDK.enableP2P(false);
        boolean ret = EZOpenSDK.initLib((Application) context, HttpCache.getInstance().getEzAppKey());
        if (ret) {
            LG.d("initEZOpenSDK==================");
            EZOpenSDK.getInstance().setAccessToken(HttpCache.getInstance().getEzAccessToken());
            String servAddr = "https://open.example";
            // Hosts starting with the test prefix use the test open server, a plain-http host (a
            // server on this machine) serves the open API itself, every other host uses the default.
            if (HttpCache.getInstance().getHost().startsWith("https://saas-test.example")) {
                servAddr = "https://open-test.example";
            } else if (HttpCache.getInstance().getHost().startsWith("http://")) {
                servAddr = HttpCache.getInstance().getHost();
            }
            LocalInfo.getInstance().setServAddr(servAddr);
            EzvizAPI.getInstance().setServerUrl(servAddr, EZOpenSDK.WEB_URL);
        }
    }

    /**
     * After this, getContext works, but the database and video SDK are not started in this
     * process.
     */
    public void initSubProc(Application application) {
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        registerRoutes();
        ARouter.init(application);

        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override public boolean isLoggable(int priority, @Nullable String tag) {
                return debug;
            }
        });

        context = application.getApplicationContext();
    }

    /**
     * Hands ARouter the route tables that arouter-compiler wrote for this build (module "app") and
     * ARouter's own ("arouterapi": its autowired and interceptor services, which init looks up):
     * ARouter's own start finds them only by scanning an installed APK's dex files.
     */
    private void registerRoutes() {
        // If one module's table is missing or fails to load, the error is logged and the other
        // module still loads.
        for (String module : new String[]{"app", "arouterapi"}) {
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    // Each group is instantiated now and added whole, so its routes are registered
                    // from startup.
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
                }
            } catch (Exception e) {
                LG.e("YsCoreSDK", "route tables of " + module + " not loaded: " + e);
            }
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public void logout() {
        HttpCache.getInstance().clearAll();

        // The logout runs only if the video SDK exists and reports a session.
        if (EZOpenSDK.getInstance() != null && EZOpenSDK.getInstance().isLogin()) {
            // The block never emits, so the empty subscriber exists only to trigger the logout on
            // an IO thread.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    EZOpenSDK.getInstance().logout();
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new YsCallback<Object>() {
                @Override
                public void onNext(Object o) {
                }
            });
        }
    }

    /**
     * Affects router debug mode and the video SDK log only if called before init or initSubProc.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}

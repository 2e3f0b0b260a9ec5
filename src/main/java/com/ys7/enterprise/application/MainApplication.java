/*
 * Runs a different startup depending on which process it is in. onCreate reads the process name
 * from /proc/<pid>/cmdline. The main process, whose name equals the package or cannot be read,
 * starts analytics, the core SDK, crash reporting, hybrid web support, activity tracking, push,
 * identity verification and the share SDKs. A process whose name ends in "web" gets only the core
 * SDK's sub-process setup and hybrid init. Crash reports carry the logged-in user id from startup,
 * and the login callback keeps it current.
 */
package com.ys7.enterprise.application;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alibaba.security.rp.RPSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.account.util.AccountManager;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.CrashHandler;
import com.ys7.enterprise.hybird.YsHybridApplication;
import com.ys7.enterprise.push.EzPushManager;
import com.ys7.enterprise.push.application.ActivityLifecycleListener;
import com.ys7.enterprise.push.application.AppManager;
import com.ys7.enterprise.util.QQUtil;
import com.ys7.enterprise.util.WeixinUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MainApplication extends MultiDexApplication {

    /**
     * Sends exceptions caught by the app's CrashHandler to the crash reporting SDK, setting one
     * scene tag before each report and another after it. Then it starts the SDK as a
     * non-development device and sets the report user id.
     */
    private void initCrashReport() {
        CrashHandler.getInstance().init(this);
        CrashHandler.getInstance().registerOnCaughtExceptionListener(new CrashHandler.OnCaughtExceptionListener() {
            @Override
            public void onException(Throwable throwable) {
                CrashReport.setUserSceneTag(MainApplication.this, 103720);
                CrashReport.postCatchedException(throwable);
                CrashReport.setUserSceneTag(MainApplication.this, 103723);
            }
        });
        CrashReport.setIsDevelopmentDevice(this, false);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

        // Sessions started without a login report as user "0" until onLogin sets the real id.
        if (AppManager.isLogin()) {
            CrashReport.setUserId(String.valueOf(UserData.get().id));
        } else {
            CrashReport.setUserId("0");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        boolean mainProcess = true;
        Context mContext = getApplicationContext();
        final String pkgName = mContext.getPackageName();
        // Null when the cmdline file cannot be read.
        String procName = getProcessName(Process.myPid());
        // an unknown process name is treated as the main process
        if (procName != null && !procName.equals(pkgName)) {
            mainProcess = false;
        }
        if (mainProcess) {
            TCAgent.LOG_ON = false;
            TCAgent.init(this);
            // setDebug has to come before init, because init reads the flag once to decide router
            // debug logging and the video SDK log setting.
            YsCoreSDK.getInstance().setDebug(false);
            YsCoreSDK.getInstance().init(this);

            // init crash
            initCrashReport();

            YsHybridApplication.init();

            // registerActivityLifecycleCallbacks
            registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

            // ezpush
            EzPushManager.init(this);

            //log userId
            AccountManager.setLoginCallback(new AccountManager.LoginCallback() {
                @Override
                public void onLogin(long userId, String token) {
                    CrashReport.setUserId(String.valueOf(userId));
                }
            });

            RPSDK.initialize(this);

            //init weixin
            WeixinUtil.init(this);

            //init QQUtil
            QQUtil.init(this);
        } else if (procName.endsWith("web")) {
            YsCoreSDK.getInstance().setDebug(false);
            YsCoreSDK.getInstance().initSubProc(this);
            YsHybridApplication.init();
        }
    }

    //获取当前进程名
    private static String getProcessName(int pID) {
        // Any failure, including a missing file, is logged and returns null. cmdline holds
        // NUL-separated arguments with no newline, so readLine returns the whole content. trim
        // strips leading and trailing characters up to space, which includes the trailing NUL,
        // turning "name\0" into "name".
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            processName = line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closing happens in finally so the reader is released on both the success and the
            // failure path.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }
}

/*
 * Tracks activity lifecycle callbacks and publishes two counts into AppManager. One is activities
 * created but not yet destroyed. The other is activities started but not yet stopped, and when it
 * is no longer above zero the app is reported as in the background. The class also keeps a static
 * reference to the last resumed activity, which PushDialog uses as the host for its banner.
 */
package com.ys7.enterprise.push.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ys7.enterprise.core.application.LifecycleList;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Set on resume and never cleared here, so it can still refer to a paused or destroyed
     * activity.
     */
    private static Activity sCurrentActivity;


    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    /**
     * Starts minus stops: A started, B started, A stopped leaves 1, so the app still counts as
     * foreground.
     */
    private int refCount = 0;//引用计数

    private int activityCount = 0;

    public ActivityLifecycleListener() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityCount++;
        AppManager.setActivityCount(activityCount);
        LifecycleList.put(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //应用从后台切到前台,前台<==>后台
        refCount++;
        AppManager.setActivityRunning(refCount > 0);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        //应用从前台切到后台(this)：引用计数少一个
        refCount--;
        AppManager.setActivityRunning( refCount > 0);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount--;
        AppManager.setActivityCount(activityCount);
        LifecycleList.remove(activity);
    }
}

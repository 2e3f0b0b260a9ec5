/*
 * Static registry of activities in insertion order, kept only through explicit put and remove
 * calls. Lookups match either the exact instance or the class's simple name, so classes with the
 * same simple name in different packages match alike. killOther finishes every registered activity
 * except the one given but leaves them in the list until remove is called.
 */
package com.ys7.enterprise.core.application;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LifecycleList {

    private static List<Activity> LIST = new ArrayList<Activity>();

    public static boolean activityExist(Activity activity) {
        return LIST.indexOf(activity) != -1;
    }

    public static boolean activityExist(String name) {
        for(Activity activity: LIST){
            if(TextUtils.equals(name, activity.getClass().getSimpleName())){
                return true;
            }
        }
        return false;
    }

    public static int getSize() {
        return LIST.size();
    }

    public static void killOther(Activity activity) {
        for (Activity a : LIST) {
            if (a != activity) {
                a.finish();
            }
        }
    }

    public static void put(Activity activity) {
        LIST.add(activity);
    }

    public static void remove(Activity activity) {
        LIST.remove(activity);
    }
}

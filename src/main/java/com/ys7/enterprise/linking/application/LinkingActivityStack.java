package com.ys7.enterprise.linking.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the add-device flow, so that the flow can close them all once a device is
 * added.
 */
public class LinkingActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

package com.ys7.enterprise.core.realm.app;

import android.app.Activity;

import com.ys7.enterprise.core.realm.RealmManager;

/**
 * Reads the device covers kept in Realm.
 */
public class RmCameraCoverApi {

    /**
     * The cover URL kept for the channel with this id, or null.
     */
    public static String queryCoverById(Activity activity, long id) {
        RmCameraCover cover = RealmManager.with(activity).get().where(RmCameraCover.class).equalTo("id", id).findFirst();
        return cover == null ? null : cover.getCoverUrl();
    }
}

/*
 * Keeps one open Realm database handle per Activity, held in a static map keyed by the activity's
 * hashCode. with() creates a manager on first use, which opens the shared database with a fixed
 * file name, schema version and module. close() closes that handle and removes the entry. init()
 * must run once with the Application first, because Realm.getInstance needs Realm.init to have
 * been called.
 */
package com.ys7.enterprise.core.realm;

import android.app.Activity;
import android.app.Application;
import android.util.SparseArray;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Realm管理
 */
public class RealmManager {

    private Realm instance;

    /**
     * Entries stay until close(activity) removes them; nothing else in this class clears the map.
     */
    private static SparseArray<RealmManager> rmMap = new SparseArray<>();

    private static final int REALM_VERSION = 2;
    private static final String REALM_NAME = "ys.realm";

    public static void close(Activity activity) {
        // With no entry for this activity, close does nothing.
        if (rmMap.get(activity.hashCode()) != null) {
            rmMap.get(activity.hashCode()).get().close();
            rmMap.remove(activity.hashCode());
        }
    }

    public static RealmManager with(Activity activity) {
        // Only the first call per activity opens a Realm; later calls return the same manager and
        // handle.
        if (rmMap.get(activity.hashCode()) == null) {
            RealmManager realmManager = new RealmManager();
            rmMap.put(activity.hashCode(), realmManager);
        }
        return rmMap.get(activity.hashCode());
    }

    public static void init(Application application) {
        Realm.init(application);
    }

    public RealmManager() {
        // deleteRealmIfMigrationNeeded means a schema mismatch with the stored file deletes its
        // data instead of migrating. The empty Object array adds no modules beyond LibraryModule.
        instance = Realm.getInstance(new RealmConfiguration.Builder().name(REALM_NAME)
                .modules(new LibraryModule(), new Object[0])
                .schemaVersion(REALM_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    public Realm get() {
        return instance;
    }

    public void delete(final RealmResults<? extends RealmObject> realmResults) {
        // executeTransaction runs the block synchronously in a write transaction and rolls it back
        // if the block throws.
        instance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmResults.deleteAllFromRealm();
            }
        });
    }



}

/* Stand-in for the Realm database: Realm's Android library needs its own bytecode transformer and
 * native libraries, which nothing here runs. A small in-memory store: every Realm opened with the
 * same file name shares one list of objects for the life of the process. */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One open handle on a store.
 */
public class Realm {

    /** Work done in one transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, List<RealmObject>> STORES = new HashMap<>();
    private static Context context;

    final List<RealmObject> objects;
    private boolean closed;

    private Realm(List<RealmObject> objects) {
        this.objects = objects;
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (context == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        List<RealmObject> objects = STORES.get(configuration.name);
        if (objects == null) {
            objects = new ArrayList<>();
            STORES.put(configuration.name, objects);
        }
        return new Realm(objects);
    }

    /**
     * Runs the transaction while no other transaction on the same store runs.
     */
    public void executeTransaction(Transaction transaction) {
        if (closed) {
            throw new IllegalStateException("This Realm is closed");
        }
        synchronized (objects) {
            transaction.execute(this);
        }
    }

    public void close() {
        closed = true;
    }
}

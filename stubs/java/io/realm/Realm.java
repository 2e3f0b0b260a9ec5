/* Stand-in for the Realm database: Realm's Android library needs its own bytecode transformer and
 * native libraries, which nothing here runs. A small in-memory store: every Realm opened with the
 * same file name shares one list of objects for the life of the process. */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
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

    /**
     * Keeps the object, in place of a kept object of its class with the same primary key (the
     * field marked {@code @PrimaryKey}).
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        String key = null;
        for (Field f : object.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                key = f.getName();
            }
        }
        if (key == null) {
            throw new IllegalArgumentException(object.getClass() + " has no primary key");
        }
        synchronized (objects) {
            for (RealmObject kept : where(object.getClass()).equalTo(key, value(object, key)).findAll()) {
                objects.remove(kept);
            }
            objects.add(object);
        }
        return object;
    }

    /** A query over the kept objects of this class. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** The value of an object's field. */
    static Object value(RealmObject object, String name) {
        try {
            Field f = object.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public void close() {
        closed = true;
    }
}

/* Stand-in for Realm's queries: Realm's Android library needs its own bytecode transformer and
 * native libraries, which nothing here runs. Looks through the kept objects of one class. */
package io.realm;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The kept objects of one class whose fields have the given values.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Map<String, Object> values = new HashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalTo(fieldName, (Object) value);
    }

    RealmQuery<E> equalTo(String fieldName, Object value) {
        values.put(fieldName, value);
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        synchronized (realm.objects) {
            for (RealmObject o : realm.objects) {
                if (o.getClass() == clazz && matches(o)) {
                    results.add(clazz.cast(o));
                }
            }
        }
        return results;
    }

    /** The first match, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(RealmObject o) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (!Objects.equals(Realm.value(o, e.getKey()), e.getValue())) {
                return false;
            }
        }
        return true;
    }
}

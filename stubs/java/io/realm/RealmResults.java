/* Stand-in for Realm's query results: Realm's Android library needs its own bytecode transformer
 * and native libraries, which nothing here runs. A plain list of the matched objects. */
package io.realm;

import java.util.ArrayList;

/**
 * Objects found in one Realm.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    /**
     * Removes these objects from the Realm's store and empties this list.
     */
    public boolean deleteAllFromRealm() {
        boolean changed;
        synchronized (realm.objects) {
            changed = realm.objects.removeAll(this);
        }
        clear();
        return changed;
    }
}

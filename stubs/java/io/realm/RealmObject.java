/* Stand-in for Realm's model base class: Realm's Android library needs its own bytecode
 * transformer and native libraries, which nothing here runs. */
package io.realm;

/**
 * Base of the objects a Realm keeps.
 */
public abstract class RealmObject {
}

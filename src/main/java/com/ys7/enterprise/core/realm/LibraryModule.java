package com.ys7.enterprise.core.realm;

/**
 * The set of model classes this library keeps in Realm, handed to the configuration by
 * RealmManager.
 */
public class LibraryModule {
}

/* Stand-in for Realm's configuration: Realm's Android library needs its own bytecode transformer
 * and native libraries, which nothing here runs. */
package io.realm;

/**
 * Which in-memory store a Realm opens, by file name.
 */
public class RealmConfiguration {

    final String name;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The stand-in keeps every class, so the modules are not looked at. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        /** Nothing outlives the process here, so the version is not kept. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /** Nothing outlives the process here, so there is never anything to migrate. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

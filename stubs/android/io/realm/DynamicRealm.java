// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

/** The schema-level view of a store handed to a migration. */
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}

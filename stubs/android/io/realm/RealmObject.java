// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

/** Base class of the stored models. */
public abstract class RealmObject implements RealmModel {
}

// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

/** Marks a class whose objects the store keeps. */
public interface RealmModel {
}

// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

/** Told on its looper when watched results are loaded or their table changes. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}

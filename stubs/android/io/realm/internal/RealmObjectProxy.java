// Stand-in for Realm (io.realm.internal): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm.internal;

/**
 * Implemented by generated managed proxies. The in-memory store keeps plain model objects, so no
 * object implements it; the models only test for it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

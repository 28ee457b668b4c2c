// Stand-in for Realm (io.realm.exceptions): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm.exceptions;

/** A failure inside the store, such as a model it cannot build or read. */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}

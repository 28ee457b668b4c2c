// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a stored model. A plain list with a no-argument constructor, so Gson and Parcel
 * can fill it; its model elements are copied into the store with their owner.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}

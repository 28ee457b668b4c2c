// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Conditions on one model class, all of which a stored object must meet; case-sensitive. */
public class RealmQuery<E> {
    private interface Condition {
        boolean matches(Object row);
    }

    private final Realm realm;
    private final Class<E> type;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        RealmStore.checkField(type, fieldName);
        conditions.add(row -> Objects.equals(RealmStore.value(row, fieldName), value));
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        RealmStore.checkField(type, fieldName);
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        conditions.add(row -> {
            Object v = RealmStore.value(row, fieldName);
            return v instanceof String && ((String) v).startsWith(value);
        });
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        // Realm's own results follow later writes by themselves; this list is a snapshot of the
        // rows matching at this call, and it changes only through deleteAllFromRealm or a reload
        // that postReload runs.
        return new RealmResults<>(this, select());
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = select();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Empty at first; filled on the calling thread's looper, when change listeners are told. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Async queries need a thread with a Looper.");
        }
        RealmResults<E> results = new RealmResults<>(this, new ArrayList<>());
        results.setHandler(new Handler(looper));
        results.postReload();
        return results;
    }

    Class<E> type() {
        return type;
    }

    List<E> select() {
        List<E> rows = new ArrayList<>();
        for (Object row : RealmStore.rows(type)) {
            boolean matches = true;
            for (Condition condition : conditions) {
                if (!condition.matches(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                rows.add(type.cast(row));
            }
        }
        return rows;
    }
}

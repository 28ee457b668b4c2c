// Stand-in for firebase-database (com.google.firebase.database.Query): ordered, filtered reads of the in-memory tree; listeners are answered at once.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase db;
    final List<String> path;
    private final String orderByChild;
    private final Object startAt;

    Query(FirebaseDatabase db, List<String> path, String orderByChild, Object startAt) {
        this.db = db;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
    }

    public Query orderByChild(String path) {
        return new Query(db, this.path, path, startAt);
    }

    public Query startAt(String value) {
        return new Query(db, path, orderByChild, value);
    }

    /** Everything is local, so there is nothing to keep in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), query()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object query() {
        Object value = db.read(path);
        if (orderByChild == null || !(value instanceof Map)) return value;
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            Object key = new DataSnapshot(e.getKey(), e.getValue()).child(orderByChild).getValue();
            // Children without the ordering value come first in Firebase, so a startAt value leaves them out
            if (key == null && startAt != null) continue;
            if (startAt != null && (!(key instanceof Comparable) || key.getClass() != startAt.getClass()
                    || ((Comparable) key).compareTo(startAt) < 0)) continue;
            entries.add(e);
        }
        entries.sort((a, b) -> {
            Object ka = new DataSnapshot(a.getKey(), a.getValue()).child(orderByChild).getValue();
            Object kb = new DataSnapshot(b.getKey(), b.getValue()).child(orderByChild).getValue();
            if (ka == null || kb == null) return ka == null ? (kb == null ? 0 : -1) : 1;
            if (ka.getClass() == kb.getClass() && ka instanceof Comparable) return ((Comparable) ka).compareTo(kb);
            // Values of different types are compared as strings, and equal values keep map order;
            // Firebase orders false, true, numbers, strings, then objects, and it breaks ties by
            // key.
            return String.valueOf(ka).compareTo(String.valueOf(kb));
        });
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }
}

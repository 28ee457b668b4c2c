// Stand-in for firebase-database (com.google.firebase.database): one in-memory JSON tree per FirebaseApp instance, kept for the life of the process; nothing goes to a server.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    // Keyed by the app object itself, so an app made again (after FirebaseApp.clearInstancesForTest) starts empty.
    private static final Map<FirebaseApp, FirebaseDatabase> INSTANCES = new IdentityHashMap<>();

    private final HashMap<String, Object> root = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseDatabase db = INSTANCES.get(app);
            if (db == null) {
                db = new FirebaseDatabase();
                INSTANCES.put(app, db);
            }
            return db;
        }
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(new ArrayList<>(), path));
    }

    /**
     * Firebase throws for paths that hold . # $ [ or ], but nothing is checked here; the path is
     * only split on '/' and empty segments are dropped.
     */
    static List<String> split(List<String> base, String path) {
        List<String> out = new ArrayList<>(base);
        if (path != null) {
            for (String s : path.split("/")) {
                if (!s.isEmpty()) out.add(s);
            }
        }
        return out;
    }

    /** A deep copy of the value at path, or null. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Sets (or, for null, removes) the value at path, as Firebase does: numbers are kept as Long/Double, empty maps vanish. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Object normalized = copy(value);
        if (path.isEmpty()) {
            root.clear();
            if (normalized instanceof Map) root.putAll((Map<String, Object>) normalized);
            return;
        }
        HashMap<String, Object> node = root;
        List<HashMap<String, Object>> parents = new ArrayList<>();
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object next = node.get(key);
            if (!(next instanceof HashMap)) {
                if (normalized == null) return;
                next = new HashMap<String, Object>();
                node.put(key, next);
            }
            node = (HashMap<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (normalized == null || (normalized instanceof Map && ((Map<?, ?>) normalized).isEmpty())) {
            node.remove(last);
            // Drop parents left empty
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        } else {
            node.put(last, normalized);
        }
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = copy(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Object[]) return copy(Arrays.asList((Object[]) value));
        // Lists are stored as maps keyed "0", "1" and so on, and they are read back that way,
        // while Firebase hands array-like children back as a List.
        if (value instanceof List) {
            HashMap<String, Object> out = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) if (list.get(i) != null) out.put(String.valueOf(i), copy(list.get(i)));
            return out;
        }
        // Any other object is stored as it is, where Firebase would turn a bean into a map of its
        // properties.
        return value;
    }
}

// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The tables behind every Realm instance: one list of stored objects per model class, kept for the
 * life of the process. Storing copies an object (and the model objects it links to, each into its
 * own table) the way Realm makes managed copies; an object whose class has a {@link PrimaryKey}
 * field updates the stored object with the same key, which keeps its identity. Queries hand out
 * the stored objects themselves, so changes made to them inside a transaction are stored.
 */
final class RealmStore {
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private static final Set<Class<?>> changed = new HashSet<>();
    private static final List<RealmResults<?>> watched = new ArrayList<>();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<>();
    private static Map<Class<?>, List<RealmModel>> atBegin;

    private RealmStore() {
    }

    /** Empties the store: a new application starts with no stored objects, as on a new device. */
    static synchronized void clear() {
        tables.clear();
        changed.clear();
        watched.clear();
    }

    // Transactions

    static void begin() {
        if (WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE.lock();
        synchronized (RealmStore.class) {
            atBegin = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                atBegin.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    static void commit() {
        List<RealmResults<?>> toNotify = new ArrayList<>();
        synchronized (RealmStore.class) {
            for (RealmResults<?> results : watched) {
                if (changed.contains(results.type())) {
                    toNotify.add(results);
                }
            }
            changed.clear();
            atBegin = null;
        }
        WRITE.unlock();
        for (RealmResults<?> results : toNotify) {
            results.postReload();
        }
    }

    /** Undoes the rows added and removed since begin (not changes made to stored objects). */
    static void cancel() {
        synchronized (RealmStore.class) {
            // Realm's cancelTransaction also rolls back field writes; here stored objects keep any
            // values set on them, and only the rows each table holds go back to how they were at
            // begin.
            tables.clear();
            tables.putAll(atBegin);
            changed.clear();
            atBegin = null;
        }
        WRITE.unlock();
    }

    static void checkInTransaction() {
        if (!WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // Rows

    static synchronized boolean hasPrimaryKey(Class<?> type) {
        return primaryKey(type) != null;
    }

    static synchronized RealmModel store(RealmModel object) {
        return upsert(object, new IdentityHashMap<>());
    }

    static synchronized void delete(Object row) {
        List<RealmModel> table = table(row.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                // The removed object stays readable and writable, unlike a deleted Realm object,
                // which becomes invalid and throws on access.
                table.remove(i);
                changed.add(row.getClass());
                return;
            }
        }
    }

    static synchronized List<Object> rows(Class<?> type) {
        return new ArrayList<>(table(type));
    }

    static synchronized void watch(RealmResults<?> results) {
        if (!watched.contains(results)) {
            watched.add(results);
        }
    }

    // Field access: a query reads realmGet$<field>() when the model has it, else the field.

    static void checkField(Class<?> type, String name) {
        if (getter(type, name) == null && field(type, name) == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + type.getSimpleName() + "'.");
        }
    }

    static Object value(Object row, String name) {
        try {
            Method getter = getter(row.getClass(), name);
            return getter != null ? getter.invoke(row) : field(row.getClass(), name).get(row);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot read '" + name + "' of " + row.getClass().getSimpleName(), e);
        }
    }

    private static Method getter(Class<?> type, String name) {
        try {
            return type.getMethod("realmGet$" + name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    // Copying into the store

    private static List<RealmModel> table(Class<?> type) {
        List<RealmModel> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    private static RealmModel upsert(RealmModel source, Map<Object, Object> done) {
        Object copied = done.get(source);
        if (copied != null) {
            return (RealmModel) copied;
        }
        Class<?> type = source.getClass();
        List<RealmModel> table = table(type);
        RealmModel target = null;
        for (RealmModel row : table) {
            if (row == source) {
                target = source;
                break;
            }
        }
        Field key = primaryKey(type);
        if (target == null && key != null) {
            Object keyValue = read(key, source);
            for (RealmModel row : table) {
                if (Objects.equals(read(key, row), keyValue)) {
                    target = row;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(type);
            table.add(target);
        }
        done.put(source, target);
        changed.add(type);
        for (Field f : fields(type)) {
            Object value = convert(read(f, source), done);
            try {
                f.set(target, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot write '" + f.getName() + "' of " + type.getSimpleName(), e);
            }
        }
        // Callers get this plain instance: unlike a Realm managed object, setting its fields
        // outside a transaction throws nothing.
        return target;
    }

    private static Object convert(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return upsert((RealmModel) value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(convert(element, done));
            }
            return list;
        }
        return value;
    }

    /** A detached deep copy of a stored object: later changes to either side don't reach the other. */
    static synchronized RealmModel detach(RealmModel source, Map<Object, Object> done) {
        Object copied = done.get(source);
        if (copied != null) {
            return (RealmModel) copied;
        }
        // Any object is copied, stored or not, unlike Realm's copyFromRealm, which rejects objects
        // that are not managed.
        RealmModel copy = newInstance(source.getClass());
        done.put(source, copy);
        for (Field f : fields(source.getClass())) {
            Object value = read(f, source);
            if (value instanceof RealmModel) {
                value = detach((RealmModel) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? detach((RealmModel) element, done) : element);
                }
                value = list;
            }
            try {
                f.set(copy, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot write '" + f.getName() + "' of " + copy.getClass().getSimpleName(), e);
            }
        }
        return copy;
    }

    private static Object read(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read '" + f.getName() + "' of " + row.getClass().getSimpleName(), e);
        }
    }

    private static RealmModel newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Class " + type.getName() + " needs a constructor without arguments", e);
        }
    }

    /** The stored fields: every non-static, non-transient field below RealmObject. */
    private static synchronized List<Field> fields(Class<?> type) {
        List<Field> fields = fieldsByClass.get(type);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int modifiers = f.getModifiers();
                // Fields marked with Realm's Ignore annotation are stored too, since only static,
                // transient and synthetic fields are skipped; Realm leaves Ignore fields out.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        fieldsByClass.put(type, fields);
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }
}

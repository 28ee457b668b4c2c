// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored objects a query found, as a read-only list. With a change listener it is watched:
 * after each transaction that adds, updates or removes objects of its class, it runs its query
 * again on the listener's looper and tells the listeners.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private Handler handler;
    private boolean reloadPosted;

    RealmResults(RealmQuery<E> query, List<E> rows) {
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Removes every object of these results from the store; false when there was none. */
    public boolean deleteAllFromRealm() {
        RealmStore.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            RealmStore.delete(row);
        }
        rows = new ArrayList<>();
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Change listeners need a thread with a Looper.");
        }
        if (handler == null) {
            handler = new Handler(looper);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        RealmStore.watch(this);
    }

    Class<E> type() {
        return query.type();
    }

    void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Runs the query again on the looper of these results and tells the listeners, once per turn. */
    synchronized void postReload() {
        if (handler == null || reloadPosted) {
            return;
        }
        reloadPosted = true;
        handler.post(() -> {
            synchronized (this) {
                reloadPosted = false;
            }
            rows = query.select();
            for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
                listener.onChange(this);
            }
        });
    }
}

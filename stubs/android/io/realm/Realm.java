// Stand-in for Realm (io.realm): in-memory store; the served AAR needs a native library that does not load under Robolectric.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.Collection;

/**
 * A handle on the in-memory store ({@link RealmStore}), which lives as long as the application
 * that called init. As in Realm, each thread shares one instance, counted on each
 * getDefaultInstance and closed when every one has been closed. Writes happen inside a
 * transaction; an asynchronous transaction runs at once on the calling thread and its callback is
 * posted to that thread's looper.
 */
public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Realm> perThread = new ThreadLocal<>();

    private int references;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        if (application == null) {
            application = context;
        }
        if (application != applicationContext) {
            // Another application (such as the next test's) starts from an empty store.
            RealmStore.clear();
        }
        applicationContext = application;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        Realm realm = perThread.get();
        if (realm == null || realm.references == 0) {
            realm = new Realm();
            perThread.set(realm);
        }
        realm.references++;
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        RealmStore.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            RealmStore.cancel();
            throw e;
        }
        RealmStore.commit();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        checkOpen();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Callbacks of an async transaction need a thread with a Looper.");
        }
        Handler handler = new Handler(looper);
        try {
            executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            if (onError != null) {
                handler.post(() -> onError.onError(e));
            }
            return;
        }
        if (onSuccess != null) {
            handler.post(onSuccess::onSuccess);
        }
    }

    /** Stores the object, or updates the stored one with its primary key; returns the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        RealmStore.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!RealmStore.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        @SuppressWarnings("unchecked")
        E stored = (E) RealmStore.store(object);
        return stored;
    }

    /** A copy of a stored object that is not tied to the store. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        @SuppressWarnings("unchecked")
        E copy = (E) RealmStore.detach(object, new java.util.HashMap<>());
        return copy;
    }

    /** Like copyToRealmOrUpdate, but an object without a primary key is added as a new row. */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        RealmStore.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        RealmStore.store(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        RealmStore.checkInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    @Override
    public void close() {
        if (references > 0) {
            references--;
        }
    }

    void checkOpen() {
        if (references <= 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

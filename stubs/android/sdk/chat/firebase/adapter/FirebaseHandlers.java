// Stand-in for the chat SDK Firebase module (sdk.chat.firebase): sign-in, the current user, threads and messages. Accounts (email, password, user ID) are kept in memory per FirebaseApp, standing in for Firebase Auth; users, threads and messages are written to the Firebase database stand-in under users/ and threads/.
package sdk.chat.firebase.adapter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.types.MessageType;
import sdk.chat.core.types.ReadStatus;

public class FirebaseHandlers implements AuthenticationHandler, CoreHandler, ThreadHandler {

    private static final class Account {
        final String password;
        final String userID;

        Account(String password, String userID) {
            this.password = password;
            this.userID = userID;
        }
    }

    private static final Map<FirebaseApp, Map<String, Account>> ACCOUNTS = new IdentityHashMap<>();

    private volatile String currentUserID;

    private static Map<String, Account> accounts() {
        synchronized (ACCOUNTS) {
            FirebaseApp app = FirebasePaths.app();
            Map<String, Account> accounts = ACCOUNTS.get(app);
            if (accounts == null) {
                accounts = new HashMap<>();
                ACCOUNTS.put(app, accounts);
            }
            return accounts;
        }
    }

    // Authentication

    @Override
    public boolean isAuthenticatedThisSession() {
        return currentUserID != null;
    }

    @Override
    public boolean isAuthenticated() {
        return currentUserID != null;
    }

    @Override
    public Completable authenticate() {
        // The login lives only in this object's field, so a new process starts signed out and this
        // fails, unlike Firebase Auth, which keeps the signed-in user on the device between
        // launches.
        return Completable.defer(() -> currentUserID != null ? Completable.complete()
                : Completable.error(new Exception("No saved login")));
    }

    @Override
    public Completable authenticate(AccountDetails details) {
        return Completable.fromAction(() -> {
            // Only emptiness is checked here; Firebase Auth also rejects a malformed email address
            // and, when registering, a password shorter than six characters.
            if (details.username == null || details.username.trim().isEmpty() || details.password == null || details.password.isEmpty()) {
                throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address or password is empty.");
            }
            String email = details.username.trim().toLowerCase(Locale.ROOT);
            Map<String, Account> accounts = accounts();
            Account account;
            synchronized (accounts) {
                account = accounts.get(email);
                if (details.type == AccountDetails.Type.Register) {
                    if (account != null) {
                        throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
                    }
                    account = new Account(details.password, FirebasePaths.usersRef().push().getKey());
                    accounts.put(email, account);
                    FirebasePaths.usersRef().child(account.userID).child("meta/email").setValue(email);
                } else if (account == null) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                            "There is no user record corresponding to this identifier. The user may have been deleted.");
                } else if (!account.password.equals(details.password)) {
                    throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.");
                }
            }
            currentUserID = account.userID;
        });
    }

    @Override
    public Completable logout() {
        return Completable.fromAction(() -> currentUserID = null);
    }

    /** Sign-in finishes at once here, so there is never one to cancel. */
    @Override
    public void cancel() {
    }

    @Override
    public String getCurrentUserEntityID() {
        return currentUserID;
    }

    // Core

    @Override
    public User currentUser() {
        String id = currentUserID;
        return id == null ? null : ChatSDK.db().fetchUserWithEntityID(id);
    }

    /** The user's setters write to the store at once; this announces the change. */
    @Override
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = currentUser();
            if (user != null) ChatSDK.events().onNext(new NetworkEvent(EventType.UserMetaUpdated, null, null, user));
        });
    }

    // Threads

    private String requireUser() throws Exception {
        String id = currentUserID;
        if (id == null) throw new Exception("Not signed in to chat");
        return id;
    }

    /** An existing private thread with exactly these users (and the current one) is reused. */
    @Override
    public Single<Thread> createThread(String name, User... users) {
        return Single.fromCallable(() -> {
            String me = requireUser();
            Set<String> ids = new HashSet<>();
            ids.add(me);
            for (User user : users) {
                if (user == null || user.getEntityID() == null) throw new IllegalArgumentException("The user has no entity ID");
                ids.add(user.getEntityID());
            }
            for (Thread thread : getThreads(ThreadType.Private)) {
                Set<String> existing = new HashSet<>();
                for (User user : thread.getUsers()) existing.add(user.getEntityID());
                if (existing.equals(ids)) return thread;
            }
            DatabaseReference ref = FirebasePaths.threadsRef().push();
            Map<String, Object> meta = new HashMap<>();
            meta.put("name", name);
            meta.put("type", ThreadType.Private);
            meta.put("creator", me);
            meta.put("creation-date", System.currentTimeMillis());
            ref.child("meta").setValue(meta);
            for (String id : ids) {
                ref.child("users").child(id).child("status").setValue(id.equals(me) ? "owner" : "member");
                FirebasePaths.usersRef().child(id).child("threads").child(ref.getKey()).child("invitedBy").setValue(me);
            }
            Thread thread = ChatSDK.db().fetchThreadWithEntityID(ref.getKey());
            ChatSDK.events().onNext(new NetworkEvent(EventType.ThreadAdded, thread, null, null));
            return thread;
        });
    }

    @Override
    public List<Thread> getThreads(int type) {
        List<Thread> threads = new ArrayList<>();
        String me = currentUserID;
        if (me == null) return threads;
        Object links = FirebasePaths.read(FirebasePaths.usersRef().child(me).child("threads"));
        if (links instanceof Map) {
            for (Object id : ((Map<?, ?>) links).keySet()) {
                Thread thread = ChatSDK.db().fetchThreadWithEntityID((String) id);
                if (thread != null && thread.typeIs(type)) threads.add(thread);
            }
        }
        return threads;
    }

    /** Takes the thread off the current user's list; a later message in it brings it back. */
    @Override
    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> {
            FirebasePaths.usersRef().child(requireUser()).child("threads").child(thread.getEntityID()).removeValue();
            ChatSDK.events().onNext(new NetworkEvent(EventType.ThreadRemoved, thread, null, null));
        });
    }

    @Override
    public Completable sendMessageWithText(String text, Thread thread) {
        Map<String, Object> meta = new HashMap<>();
        meta.put("text", text);
        return sendMessage(thread, MessageType.Text, meta);
    }

    @Override
    public Completable sendMessage(Thread thread, int type, Map<String, Object> meta) {
        return Completable.fromAction(() -> {
            String me = requireUser();
            DatabaseReference ref = FirebasePaths.threadsRef().child(thread.getEntityID()).child("messages").push();
            Map<String, Object> read = new HashMap<>();
            read.put("status", ReadStatus.Read);
            Map<String, Object> message = new HashMap<>();
            message.put("date", System.currentTimeMillis());
            message.put("from", me);
            message.put("type", type);
            message.put("meta", meta);
            message.put("read", java.util.Collections.singletonMap(me, read));
            ref.setValue(message);
            // Every member has the thread on their list again, also one who deleted it
            for (User user : thread.getUsers()) {
                FirebasePaths.usersRef().child(user.getEntityID()).child("threads").child(thread.getEntityID()).child("invitedBy").setValue(me);
            }
            ChatSDK.events().onNext(new NetworkEvent(EventType.MessageAdded, thread, new Message(thread, ref.getKey()), null));
        });
    }
}

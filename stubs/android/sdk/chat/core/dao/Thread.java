// Stand-in for the chat SDK (sdk.chat.core): a conversation, stored under threads/{id} as {meta:{name,type,creator,creation-date}, users:{id:...}, messages:{...}}; the draft is kept on the device only.
package sdk.chat.core.dao;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ReadStatus;
import sdk.chat.firebase.adapter.FirebasePaths;

public class Thread {

    private final String entityID;
    private String draft;

    public Thread(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() {
        return entityID;
    }

    /**
     * Name, type, messages, unread count and users are read from the stored path under
     * threads/{id} on every call. The SDK's Thread is a greenDAO entity backed by its local
     * database.
     */
    private DatabaseReference ref() {
        return FirebasePaths.threadsRef().child(entityID);
    }

    public String getName() {
        Object name = FirebasePaths.read(ref().child("meta/name"));
        return name instanceof String ? (String) name : null;
    }

    public boolean typeIs(int type) {
        Object value = FirebasePaths.read(ref().child("meta/type"));
        return value instanceof Number && (((Number) value).intValue() & type) != 0;
    }

    /** Oldest first. */
    public List<Message> getMessages() {
        List<Message> messages = new ArrayList<>();
        Map<String, Object> stored = messagesMap();
        List<String> ids = new ArrayList<>(stored.keySet());
        Collections.sort(ids, (a, b) -> {
            int byDate = Long.compare(dateOf(stored.get(a)), dateOf(stored.get(b)));
            return byDate != 0 ? byDate : a.compareTo(b);
        });
        for (String id : ids) messages.add(new Message(this, id));
        return messages;
    }

    public Date getLastMessageAddedDate() {
        long last = 0;
        for (Object m : messagesMap().values()) last = Math.max(last, dateOf(m));
        if (last == 0) {
            Object created = FirebasePaths.read(ref().child("meta/creation-date"));
            last = created instanceof Number ? ((Number) created).longValue() : 0;
        }
        return last == 0 ? null : new Date(last);
    }

    /** Messages from others that the signed-in user has not read. */
    public int getUnreadMessagesCount() {
        String me = ChatSDK.currentUserID();
        int count = 0;
        for (Object m : messagesMap().values()) {
            if (m instanceof Map && !isMineOrRead((Map<?, ?>) m, me)) count++;
        }
        return count;
    }

    /** Marks every message from others as read by the signed-in user. */
    public void markRead() {
        String me = ChatSDK.currentUserID();
        if (me == null) return;
        for (Map.Entry<String, Object> e : messagesMap().entrySet()) {
            if (e.getValue() instanceof Map && !isMineOrRead((Map<?, ?>) e.getValue(), me)) {
                new Message(this, e.getKey()).setReadStatus(me, ReadStatus.Read);
            }
        }
    }

    /** A new list each time, so callers may change it. */
    public List<User> getUsers() {
        List<User> users = new ArrayList<>();
        Object stored = FirebasePaths.read(ref().child("users"));
        if (stored instanceof Map) {
            for (Object id : ((Map<?, ?>) stored).keySet()) users.add(ChatSDK.db().fetchUserWithEntityID((String) id));
        }
        return users;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> messagesMap() {
        Object stored = FirebasePaths.read(ref().child("messages"));
        return stored instanceof Map ? (Map<String, Object>) stored : Collections.emptyMap();
    }

    private static long dateOf(Object message) {
        Object date = message instanceof Map ? ((Map<?, ?>) message).get("date") : null;
        return date instanceof Number ? ((Number) date).longValue() : 0;
    }

    private static boolean isMineOrRead(Map<?, ?> message, String me) {
        if (me == null || me.equals(message.get("from"))) return true;
        Object read = message.get("read");
        Object mine = read instanceof Map ? ((Map<?, ?>) read).get(me) : null;
        Object status = mine instanceof Map ? ((Map<?, ?>) mine).get("status") : null;
        return status instanceof Number && ((Number) status).intValue() >= ReadStatus.Read;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Thread && entityID.equals(((Thread) o).entityID);
    }

    @Override
    public int hashCode() {
        return entityID.hashCode();
    }
}

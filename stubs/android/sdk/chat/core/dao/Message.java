// Stand-in for the chat SDK (sdk.chat.core): a message, stored under threads/{threadId}/messages/{id} as {date, from, type, meta:{...}, read:{userId:{status}}}.
package sdk.chat.core.dao;

import com.google.firebase.database.DatabaseReference;

import java.util.Date;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;
import sdk.chat.firebase.adapter.FirebasePaths;

public class Message {

    private final Thread thread;
    private final String entityID;

    public Message(Thread thread, String entityID) {
        this.thread = thread;
        this.entityID = entityID;
    }

    public String getEntityID() {
        return entityID;
    }

    public Thread getThread() {
        return thread;
    }

    /**
     * Each getter on this stub message reads its value afresh from the stored path under
     * threads/{thread}/messages/{id}. The SDK's Message is a greenDAO entity whose getters return
     * fields loaded from its local database.
     */
    private DatabaseReference ref() {
        return FirebasePaths.threadsRef().child(thread.getEntityID()).child("messages").child(entityID);
    }

    public Date getDate() {
        Object value = FirebasePaths.read(ref().child("date"));
        return value instanceof Number ? new Date(((Number) value).longValue()) : null;
    }

    public MessageType getMessageType() {
        Object value = FirebasePaths.read(ref().child("type"));
        return new MessageType(value instanceof Number ? ((Number) value).intValue() : MessageType.Text);
    }

    public String stringForKey(String key) {
        Object value = FirebasePaths.read(ref().child("meta").child(key));
        return value == null ? null : String.valueOf(value);
    }

    public String getText() {
        return stringForKey("text");
    }

    public User getSender() {
        Object from = FirebasePaths.read(ref().child("from"));
        return from instanceof String ? ChatSDK.db().fetchUserWithEntityID((String) from) : null;
    }

    public void setReadStatus(String userEntityID, int status) {
        ref().child("read").child(userEntityID).child("status").setValue(status);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && entityID.equals(((Message) o).entityID) && thread.equals(((Message) o).thread);
    }

    @Override
    public int hashCode() {
        return entityID.hashCode();
    }
}

// Stand-in for the chat SDK UI (sdk.chat.ui): a message as the lists show it.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;

public class MessageHolder implements IMessage {

    public final Message message;

    public MessageHolder(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    @Override
    public String getId() {
        return message.getEntityID();
    }

    /** Never null. */
    @Override
    public String getText() {
        String text = message.getText();
        return text == null ? "" : text;
    }

    @Override
    public UserHolder getUser() {
        User sender = message.getSender();
        return sender == null ? null : new UserHolder(sender);
    }

    @Override
    public Date getCreatedAt() {
        return message.getDate();
    }
}

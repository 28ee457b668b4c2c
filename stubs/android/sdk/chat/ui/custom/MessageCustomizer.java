// Stand-in for the chat SDK UI (sdk.chat.ui): the registry of message handlers; it registers the image holders itself and asks the handlers for the rest.
package sdk.chat.ui.custom;

import android.content.Context;
import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.chat.core.dao.Message;
import sdk.chat.core.types.MessageType;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.chat.model.ImageMessageHolder;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.view_holders.ImageMessageViewHolder;

public class MessageCustomizer implements MessageHolders.ContentChecker<MessageHolder> {

    private static final MessageCustomizer instance = new MessageCustomizer();

    private final List<IMessageHandler> handlers = new CopyOnWriteArrayList<>();

    public static MessageCustomizer shared() {
        return instance;
    }

    /** A handler of a class already added replaces that one, so a module activated again is not counted twice. */
    public void addMessageHandler(IMessageHandler handler) {
        for (IMessageHandler h : handlers) if (h.getClass() == handler.getClass()) handlers.remove(h);
        handlers.add(handler);
    }

    public void onBindMessageHolders(Context context, MessageHolders holders) {
        holders.registerContentType((byte) MessageType.Image, ImageMessageViewHolder.Incoming.class, 0,
                ImageMessageViewHolder.Outcoming.class, 0, this);
        for (IMessageHandler handler : handlers) handler.onBindMessageHolders(context, holders);
    }

    @Override
    public boolean hasContentFor(MessageHolder message, byte type) {
        if (type == MessageType.Image) return message instanceof ImageMessageHolder;
        for (IMessageHandler handler : handlers) if (handler.hasContentFor(message, type)) return true;
        return false;
    }

    public MessageHolder onNewMessageHolder(Message message) {
        for (IMessageHandler handler : handlers) {
            MessageHolder holder = handler.onNewMessageHolder(message);
            if (holder != null) return holder;
        }
        return message.getMessageType().is(MessageType.Image) ? new ImageMessageHolder(message) : new MessageHolder(message);
    }

    public void onClick(ChatActivity activity, View view, Message message) {
        for (IMessageHandler handler : handlers) handler.onClick(activity, view, message);
    }

    public void onLongClick(ChatActivity activity, View view, Message message) {
        for (IMessageHandler handler : handlers) handler.onLongClick(activity, view, message);
    }
}

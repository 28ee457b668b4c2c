// Stand-in for chatkit (com.stfalcon.chatkit): the holder classes and layouts per message kind: text in/out, plus content types registered with a checker. Holders are made with their (View, Object payload) or (View) constructor; a layout of 0 gives the holder an empty FrameLayout to fill in code.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageHolders {

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    public interface DefaultMessageViewHolder {
        void applyStyle(MessagesListStyle style);
    }

    public static abstract class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {

        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    private static final int VIEW_TYPE_TEXT_IN = 1;
    private static final int VIEW_TYPE_TEXT_OUT = 2;
    private static final int VIEW_TYPE_CONTENT = 100;

    private static final class HolderConfig {
        final Class<? extends BaseMessageViewHolder> holder;
        final int layout;

        HolderConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    private static final class ContentTypeConfig {
        final byte type;
        final ContentChecker checker;
        final HolderConfig incoming;
        final HolderConfig outcoming;

        ContentTypeConfig(byte type, ContentChecker checker, HolderConfig incoming, HolderConfig outcoming) {
            this.type = type;
            this.checker = checker;
            this.incoming = incoming;
            this.outcoming = outcoming;
        }
    }

    private HolderConfig incomingText;
    private HolderConfig outcomingText;
    private final List<ContentTypeConfig> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        incomingText = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingText = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders registerContentType(byte type, Class<? extends BaseMessageViewHolder> incomingHolder, int incomingLayout,
                                              Class<? extends BaseMessageViewHolder> outcomingHolder, int outcomingLayout,
                                              ContentChecker contentChecker) {
        contentTypes.add(new ContentTypeConfig(type, contentChecker,
                new HolderConfig(incomingHolder, incomingLayout), new HolderConfig(outcomingHolder, outcomingLayout)));
        return this;
    }

    // Only registered content types and text are told apart; chatkit also has built-in image
    // message types.
    int getViewType(IMessage message, String senderId) {
        boolean outcoming = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        for (int i = 0; i < contentTypes.size(); i++) {
            ContentTypeConfig config = contentTypes.get(i);
            if (config.checker != null && config.checker.hasContentFor(message, config.type)) {
                return VIEW_TYPE_CONTENT + 2 * i + (outcoming ? 1 : 0);
            }
        }
        return outcoming ? VIEW_TYPE_TEXT_OUT : VIEW_TYPE_TEXT_IN;
    }

    BaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType, MessagesListStyle style, ImageLoader imageLoader) {
        HolderConfig config;
        if (viewType >= VIEW_TYPE_CONTENT) {
            ContentTypeConfig content = contentTypes.get((viewType - VIEW_TYPE_CONTENT) / 2);
            config = (viewType - VIEW_TYPE_CONTENT) % 2 == 1 ? content.outcoming : content.incoming;
        } else {
            config = viewType == VIEW_TYPE_TEXT_OUT ? outcomingText : incomingText;
        }
        // An unset text config throws here, while chatkit's MessageHolders starts with default
        // incoming and outgoing text holders and layouts.
        if (config == null) throw new IllegalStateException("No holder set for message view type " + viewType);
        View view;
        // A layout of 0 gives an empty FrameLayout here, where chatkit inflates whatever layout id
        // it was given.
        if (config.layout != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        } else {
            view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        BaseMessageViewHolder holder;
        try {
            try {
                Constructor<? extends BaseMessageViewHolder> c = config.holder.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                // The payload is always null in this stub, while chatkit passes the payload that
                // was set with the holder config.
                holder = c.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                Constructor<? extends BaseMessageViewHolder> c = config.holder.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                holder = c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
        holder.imageLoader = imageLoader;
        if (holder instanceof DefaultMessageViewHolder) ((DefaultMessageViewHolder) holder).applyStyle(style);
        return holder;
    }
}

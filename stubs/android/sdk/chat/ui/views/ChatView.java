// Stand-in for the chat SDK UI (sdk.chat.ui): the message list of the chat screen. All messages of the thread are loaded at once; new ones are added as they are sent; a search query narrows the list.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.valrorio.winjigostudentmoe.R;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.custom.MessageCustomizer;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.view_holders.base.BaseIncomingTextMessageViewHolder;
import sdk.chat.ui.view_holders.base.BaseOutcomingTextMessageViewHolder;
import sdk.guru.common.DisposableMap;

public class ChatView extends LinearLayout implements MessagesListAdapter.OnLoadMoreListener {

    public interface Delegate {
        Thread getThread();

        void onClick(Message message);
    }

    protected MessagesListAdapter<MessageHolder> messagesListAdapter;
    protected MessagesList messagesList;
    protected PrettyTime prettyTime = new PrettyTime();
    protected Delegate delegate;
    private final DisposableMap dm = new DisposableMap();
    private String filter = "";

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Builds the list in code with the SDK's text holders; the chat screen calls it once the delegate is set. */
    public void initViews() {
        messagesList = new MessagesList(getContext());
        addView(messagesList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        MessageHolders holders = new MessageHolders();
        MessageCustomizer.shared().onBindMessageHolders(getContext(), holders);
        holders.setIncomingTextConfig(BaseIncomingTextMessageViewHolder.class, R.layout.view_holder_incoming_text_message);
        holders.setOutcomingTextConfig(BaseOutcomingTextMessageViewHolder.class, R.layout.view_holder_outcoming_text_message);
        messagesListAdapter = new MessagesListAdapter<>(ChatSDK.currentUserID(), holders, (imageView, url, payload) ->
                Glide.with(this).load(url).placeholder(UIModule.config().defaultProfilePlaceholder).into(imageView));
        messagesListAdapter.setLoadMoreListener(this);
        messagesListAdapter.setDateHeadersFormatter(date -> prettyTime.format(date));
        messagesListAdapter.setOnMessageClickListener(holder -> delegate.onClick(holder.getMessage()));
        messagesList.setAdapter(messagesListAdapter);
        onLoadMore(0, 0);
    }

    public int maxImageWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.6f);
    }

    /** Page 0 loads every message of the thread; there are never more pages to fetch. */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (page == 0) reload();
    }

    /** Shows only messages whose text contains the query; an empty query shows all. */
    public void filter(String query) {
        filter = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        reload();
    }

    /** Messages cannot be selected in this stand-in, so there is never a selection to clear. */
    public void clearSelection() {
    }

    private void reload() {
        if (messagesListAdapter == null || delegate == null || delegate.getThread() == null) return;
        List<MessageHolder> holders = new ArrayList<>();
        for (Message message : delegate.getThread().getMessages()) {
            MessageHolder holder = MessageCustomizer.shared().onNewMessageHolder(message);
            if (filter.isEmpty() || holder.getText().toLowerCase(Locale.ROOT).contains(filter)) holders.add(holder);
        }
        messagesListAdapter.clear();
        messagesListAdapter.addToEnd(holders);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        dm.add(ChatSDK.events().sourceOnMain()
                .filter(event -> delegate != null && event.getThread() != null && event.getThread().equals(delegate.getThread()))
                .subscribe(event -> {
                    if (event.typeIs(EventType.MessageAdded) && filter.isEmpty() && messagesListAdapter != null) {
                        messagesListAdapter.add(MessageCustomizer.shared().onNewMessageHolder(event.getMessage()));
                        messagesList.scrollToPosition(messagesListAdapter.getItemCount() - 1);
                    } else if (event.typeIs(EventType.MessageAdded, EventType.MessageRemoved)) {
                        reload();
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        dm.dispose();
        super.onDetachedFromWindow();
    }
}

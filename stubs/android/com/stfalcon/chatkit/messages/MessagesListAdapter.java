// Stand-in for chatkit (com.stfalcon.chatkit): the message list adapter: messages oldest first, each day preceded by a date header.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface Formatter {
        String format(Date date);
    }

    private static final int VIEW_TYPE_DATE_HEADER = 0;

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    // Date headers and messages, oldest first
    private final List<Object> items = new ArrayList<>();
    private MessagesListStyle style = new MessagesListStyle();
    private OnLoadMoreListener loadMoreListener;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private Formatter dateHeadersFormatter;
    private int loadedPages;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    void setStyle(MessagesListStyle style) {
        this.style = style;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setDateHeadersFormatter(Formatter formatter) {
        dateHeadersFormatter = formatter;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        onMessageClickListener = listener;
    }

    /** Adds messages (oldest first) after those shown. */
    public void addToEnd(List<MESSAGE> messages) {
        for (MESSAGE message : messages) append(message);
        notifyDataSetChanged();
    }

    /** Adds a newer message at the bottom. */
    public void add(MESSAGE message) {
        int before = items.size();
        append(message);
        notifyItemRangeInserted(before, items.size() - before);
    }

    public void clear() {
        items.clear();
        loadedPages = 0;
        notifyDataSetChanged();
    }

    public int getMessagesCount() {
        int count = 0;
        for (Object item : items) if (!(item instanceof Date)) count++;
        return count;
    }

    private void append(MESSAGE message) {
        Date date = message.getCreatedAt();
        MESSAGE last = null;
        for (int i = items.size() - 1; i >= 0 && last == null; i--) if (!(items.get(i) instanceof Date)) last = (MESSAGE) items.get(i);
        if (date != null && (last == null || last.getCreatedAt() == null || !sameDay(date, last.getCreatedAt()))) items.add(date);
        items.add(message);
    }

    private static boolean sameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        Calendar cb = Calendar.getInstance();
        ca.setTime(a);
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof Date ? VIEW_TYPE_DATE_HEADER : holders.getViewType((IMessage) item, senderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setGravity(Gravity.CENTER);
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding);
            header.setTextColor(style.dateHeaderTextColor);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return holders.createViewHolder(parent, viewType, style, imageLoader);
    }

    /**
     * Each bind of position 0 raises the page number and calls onLoadMore again, so rebinding the
     * top row asks for another page; chatkit pages from a scroll listener instead.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // With no formatter set, the header uses DateFormat's default date style rather than
        // chatkit's own day-month-year format.
        if (item instanceof Date) {
            Date date = (Date) item;
            ((TextView) holder.itemView).setText(dateHeadersFormatter != null ? dateHeadersFormatter.format(date)
                    : DateFormat.getDateInstance().format(date));
        } else {
            MESSAGE message = (MESSAGE) item;
            ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
            holder.itemView.setOnClickListener(v -> {
                if (onMessageClickListener != null) onMessageClickListener.onMessageClick(message);
            });
        }
        // Reaching the top asks for older messages
        if (position == 0 && loadMoreListener != null) loadMoreListener.onLoadMore(++loadedPages, getMessagesCount());
    }
}

// Stand-in for chatkit (com.stfalcon.chatkit): the message list view: a RecyclerView that keeps the newest message at the bottom.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    private final MessagesListStyle style = new MessagesListStyle();

    public MessagesList(Context context) {
        this(context, null);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Chatkit lays the list out reversed and pages through a scroll listener; here the list
        // only stacks from the end.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        adapter.setStyle(style);
        super.setAdapter(adapter);
    }
}

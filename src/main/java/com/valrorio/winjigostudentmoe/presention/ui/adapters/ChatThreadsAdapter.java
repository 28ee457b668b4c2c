/*
 * Adapts the chatkit dialog list to the chat SDK's thread rows. Binding passes straight through to
 * the base adapter, and each row is customized in the nested view holder. That holder lets the
 * base bind run first, then overrides the name alignment, the avatar for one-user threads and the
 * last-message preview, which it renders from HTML.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.chat.model.UserHolder;
import sdk.chat.ui.view_holders.ThreadViewHolder;

public class ChatThreadsAdapter extends DialogsListAdapter {

    public ChatThreadsAdapter(int holderId, Class<? extends BaseDialogViewHolder> holdersClass, ImageLoader imageLoader) {
        super(holderId, holdersClass, imageLoader);
    }

    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        // Adds nothing to the base bind; all row customization happens in
        // CustomThreadDialogViewHolder.onBind.
        super.onBindViewHolder(holder, position);
    }

    public static class CustomThreadDialogViewHolder extends ThreadViewHolder {

        public CustomThreadDialogViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ThreadHolder thread) {
            // Must run first so the lines below overwrite what the base holder set rather than
            // being overwritten by it.
            super.onBind(thread);
            tvName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            // Only a thread with exactly one user reloads the avatar from that user, read through
            // a UserHolder cast. With any other user count the avatar from super.onBind stays.
            if (imageLoader != null && thread.getUsers().size() == 1) {
                imageLoader.loadImage(ivAvatar, ((UserHolder) thread.getUsers().get(0)).getAvatar(), thread);
            }
            if (thread.getLastMessage() != null) {
                String text = thread.getLastMessage().getText();
                // Html.fromHtml turns markup in the message into styled spans, and
                // BufferType.SPANNABLE keeps those spans in the TextView.
                SpannableString spannableString = new SpannableString(Html.fromHtml(text));
                tvLastMessage.setText(spannableString, TextView.BufferType.SPANNABLE);
            } else {
                // Holders are recycled, so without clearing, a thread with no message would show
                // the previous thread's preview.
                tvLastMessage.setText(null);
            }
        }
    }
}

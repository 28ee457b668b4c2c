/*
 * Binds incoming text bubbles so the message text renders as compact HTML with clickable,
 * selectable links. onBind lets the base holder fill the view and then replaces its text. Newlines
 * become break tags before HTML parsing, trailing whitespace is trimmed, Linkify adds links and
 * ChatUtils adds text options to the selection menus. applyStyle colours the links after the base
 * style is applied.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.chat;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.chat.ChatUtils;
import com.stfalcon.chatkit.messages.MessagesListStyle;

import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.view_holders.base.BaseIncomingTextMessageViewHolder;

public class MyIncomingMessageViewHolder extends BaseIncomingTextMessageViewHolder<MessageHolder> {
    public MyIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(MessageHolder message) {
        super.onBind(message);
        if (text != null) {
            if (text != null) {
                // Newlines are turned into break tags first because HTML parsing would otherwise
                // fold them into spaces; for example, "a\nb" still shows on two lines.
                String body = message.getText().replace("\n", "<br />");
                SpannableString spanned = new SpannableString(
                        HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT));
                text.setText(Utils.trimTrailingWhitespace(spanned), TextView.BufferType.SPANNABLE);;
            }
        }

        // Linkify.ALL scans the displayed text for web addresses, emails and phone numbers and
        // attaches clickable spans to them.
        Linkify.addLinks(text, Linkify.ALL);

        text.setTextIsSelectable(true);
        // LinkMovementMethod makes the spans respond to taps. It is set after setTextIsSelectable
        // because that call installs its own movement method.
        text.setMovementMethod(LinkMovementMethod.getInstance());

        // The action menu shown for a selection and the insertion menu shown at the cursor both
        // get the ChatUtils text options.
        ChatUtils.enableTextOptionsInActionMenu(itemView.getContext(), text);

        ChatUtils.enableTextOptionsInsertionMenu(itemView.getContext(), text);
    }

    @Override
    public void applyStyle(MessagesListStyle style) {
        super.applyStyle(style);

        if (text != null) {
            // The link colour is set here rather than in onBind so it applies on top of the base
            // style.
            text.setLinkTextColor(ContextCompat.getColor(itemView.getContext(), R.color.hyberlink_color));
        }
    }
}

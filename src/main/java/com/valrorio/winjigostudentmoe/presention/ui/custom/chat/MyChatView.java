/*
 * Sets up the chat message list so text bubbles use this package's holders and every image,
 * avatars included, is fetched with request headers. initViews inflates the layout, binds the
 * views and lets registered message handlers add their holders before the text holders are set. It
 * then builds the adapter around an image-loader lambda, which fills payload defaults, expands the
 * URL and picks one of three Glide requests: local resource, avatar or sized message image.
 * Finally it wires paging, date headers and taps to the adapter and asks for the first page.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.chat;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.glide.GlideHeader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import org.pmw.tinylog.Logger;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Dimen;
import sdk.chat.ui.custom.MessageCustomizer;
import sdk.chat.ui.utils.ImageLoaderPayload;
import sdk.chat.ui.views.ChatView;

public class MyChatView extends ChatView {

    public MyChatView(Context context) {
        super(context);
    }

    public MyChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat, this);
        // Binding must follow inflation so the annotated view fields refer to the views just added
        // to this layout.
        ButterKnife.bind(this);

        MessageHolders holders = new MessageHolders();
        // Set your own custom holders by overriding the onBindMessageHolders method in a message handler
        // i.e. AudioChatOption.AudioMessageHandler
        MessageCustomizer.shared().onBindMessageHolders(getContext(), holders);

        // These calls come after the handlers run, so these two classes fill the incoming and
        // outgoing text slots whatever a handler put there.
        holders.setIncomingTextConfig(MyIncomingMessageViewHolder.class, R.layout.view_holder_incoming_text_message);
        holders.setOutcomingTextConfig(MyOutcomingMessageViewHolder.class, R.layout.view_holder_outcoming_text_message);


        // ChatKit compares each message's sender with this id to split outgoing from incoming
        // bubbles, and it calls the lambda with the image view, URL and payload for every image it
        // draws.
        this.messagesListAdapter = new MessagesListAdapter<>(ChatSDK.currentUserID(), holders, (imageView, url, payload) -> {
            ImageLoaderPayload loaderPayload;
            if (payload instanceof ImageLoaderPayload) {
                loaderPayload = (ImageLoaderPayload) payload;
            } else {
                loaderPayload = new ImageLoaderPayload();
            }

            // A zero value means unset, and width and height both default to maxImageWidth, so an
            // unsized image gets a square box; for example, a maximum of 600 gives 600 by 600.
            if (loaderPayload.width == 0) {
                loaderPayload.width = maxImageWidth();
            }

            if (loaderPayload.height == 0) {
                loaderPayload.height = maxImageWidth();
            }

            if (loaderPayload.placeholder == 0) {
                loaderPayload.placeholder = R.drawable.icn_200_image_message_placeholder;
            }

            if (loaderPayload.error == 0) {
                loaderPayload.error = R.drawable.icn_200_image_message_loading;
            }

            // A null URL returns before any Glide request is made, leaving the view as it was.
            if (url == null) {
                Logger.debug("Stop here");
                return;
            }

            // The same expanded string is used both for the header-carrying GlideUrl and for the
            // scheme check below.
            String authURLString = Utils.addBaseAuthUrlToPartialUrl(url);
            GlideUrl authUrl = GlideHeader.getGlideUrlWithHeaders(authURLString);


            Uri uri = Uri.parse(authURLString);

            // android.resource URIs load as plain Uris, without headers. Otherwise the original
            // payload decides the request, not the filled-in loaderPayload: null means an avatar,
            // sized to the small avatar dimensions. Any other payload gets the sized,
            // center-cropped request with its placeholder and error drawables.
            if (uri != null && uri.getScheme() != null && uri.getScheme().equals("android.resource")) {
                Glide.with(this)
                        .load(uri)
                        .override(loaderPayload.width, loaderPayload.height)
                        .dontAnimate()
                        .into(imageView);
            } else if (payload == null) {
                // If there's no payload, we assume that we're loading an avatar
                Glide.with(this)
                        .load(authUrl)
                        .dontAnimate()
                        .placeholder(R.drawable.icn_100_profile)
                        .override(Dimen.from(getContext(), R.dimen.small_avatar_width), Dimen.from(getContext(), R.dimen.small_avatar_height))
                        .into(imageView);
            } else {
                Glide.with(this)
                        .load(authUrl)
                        .override(loaderPayload.width, loaderPayload.height)
                        .placeholder(loaderPayload.placeholder)
                        .error(loaderPayload.error)
                        .dontAnimate()
                        .centerCrop()
                        .into(imageView);
            }
        });

        // This view handles load-more calls itself, date headers go through prettyTime, and a tap
        // passes the bound message to the delegate.
        this.messagesListAdapter.setLoadMoreListener(this);
        this.messagesListAdapter.setDateHeadersFormatter(date -> prettyTime.format(date));

        this.messagesListAdapter.setOnMessageClickListener(holder -> delegate.onClick(holder.getMessage()));

        this.messagesList.setAdapter(this.messagesListAdapter);

        // The first page is requested at once, with page and item count both zero, so the list
        // fills without waiting for a scroll.
        this.onLoadMore(0, 0);
    }

}

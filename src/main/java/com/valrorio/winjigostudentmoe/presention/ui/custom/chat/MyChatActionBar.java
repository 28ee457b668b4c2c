/*
 * Customizes the chat app bar so it shows the thread's title and an avatar loaded with request
 * headers. reload sets the title from Strings.nameForThread and then calls loadThreadImage. That
 * method takes the first participant who is not the signed-in user, expands their avatar URL with
 * Utils, wraps it in a header-carrying GlideUrl and loads it into the bar's image view.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.glide.GlideHeader;

import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Strings;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.module.UIModule;

public class MyChatActionBar extends ChatActionBar {


    public MyChatActionBar(Context context) {
        super(context);
    }

    public MyChatActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChatActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    public void reload(sdk.chat.core.dao.Thread thread) {
        String title = Strings.nameForThread(thread);
        this.titleTextView.setText(title);

        loadThreadImage(thread);
    }

    private void loadThreadImage(sdk.chat.core.dao.Thread thread) {

        // Drop the current user so the image shows the other participant
        List<User> otherUsers = thread.getUsers();
        // If the signed-in user is the only participant, the list ends up empty, no request is
        // made and the image view keeps what it already showed; in a group, the first remaining
        // user in list order supplies the avatar.
        otherUsers.remove(ChatSDK.currentUser());
        if (otherUsers.size() != 0) {
            String profileImage = otherUsers.get(0).getAvatarURL();

            GlideUrl authUrl = GlideHeader.getGlideUrlWithHeaders(Utils.addBaseAuthUrlToPartialUrl(profileImage));


            // The configured default profile placeholder shows while Glide fetches the avatar, and
            // dontAnimate turns off the fade-in.
            int placeholder = UIModule.config().defaultProfilePlaceholder;
            Glide.with(this).
                    load(authUrl).
                    dontAnimate().
                    placeholder(placeholder).
                    into(this.imageView);
        }
    }
}

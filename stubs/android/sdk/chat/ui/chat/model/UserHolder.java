// Stand-in for the chat SDK UI (sdk.chat.ui): a user as the lists show it.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IUser;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class UserHolder implements IUser {

    private final User user;

    public UserHolder(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String getId() {
        return user.getEntityID();
    }

    @Override
    public String getName() {
        return user.getName();
    }

    /** The user's picture, else the generator's, else the configured default (any of them may be null). */
    @Override
    public String getAvatar() {
        String url = user.getAvatarURL();
        if (url == null && ChatSDK.ui() != null && ChatSDK.ui().getAvatarGenerator() != null) {
            url = ChatSDK.ui().getAvatarGenerator().getAvatarURL(user);
        }
        return url != null ? url : ChatSDK.config().defaultUserAvatarUrl;
    }
}

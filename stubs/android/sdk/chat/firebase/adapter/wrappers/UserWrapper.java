// Stand-in for the chat SDK Firebase module (sdk.chat.firebase): turns a users/{id} snapshot into the User for that ID.
package sdk.chat.firebase.adapter.wrappers;

import com.google.firebase.database.DataSnapshot;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class UserWrapper {

    private final User model;

    public UserWrapper(DataSnapshot snapshot) {
        model = ChatSDK.db().fetchUserWithEntityID(snapshot.getKey());
    }

    public User getModel() {
        return model;
    }
}

// Stand-in for the chat SDK (sdk.chat.core): the signed-in user.
package sdk.chat.core.handlers;

import io.reactivex.Completable;
import sdk.chat.core.dao.User;

public interface CoreHandler {

    User currentUser();

    Completable pushUser();
}

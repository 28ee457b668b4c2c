// Stand-in for the chat SDK (sdk.chat.core): sign-in against the chat back end.
package sdk.chat.core.handlers;

import io.reactivex.Completable;
import sdk.chat.core.types.AccountDetails;

public interface AuthenticationHandler {

    boolean isAuthenticatedThisSession();

    boolean isAuthenticated();

    /** Signs in again with the login kept from before. */
    Completable authenticate();

    Completable authenticate(AccountDetails details);

    Completable logout();

    void cancel();

    String getCurrentUserEntityID();
}

// Stand-in for the chat SDK UI (sdk.chat.ui): the list of the signed-in user's private threads.
package sdk.chat.ui.fragments;

import java.util.List;

import io.reactivex.Single;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

public class PrivateThreadsFragment extends ThreadsFragment {

    @Override
    protected Single<List<Thread>> getThreads() {
        return Single.fromCallable(() -> ChatSDK.thread().getThreads(ThreadType.Private));
    }
}

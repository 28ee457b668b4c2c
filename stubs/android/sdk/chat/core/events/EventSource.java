// Stand-in for the chat SDK (sdk.chat.core): the stream of changes (ChatSDK.events()).
package sdk.chat.core.events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import sdk.guru.common.RX;

public class EventSource {

    private final Subject<NetworkEvent> source = PublishSubject.<NetworkEvent>create().toSerialized();

    public void onNext(NetworkEvent event) {
        source.onNext(event);
    }

    /** Events on the thread that raised them; never moved to the main thread. */
    public Observable<NetworkEvent> sourceOnBackground() {
        return source.hide();
    }

    public Observable<NetworkEvent> sourceOnMain() {
        return source.observeOn(RX.main());
    }
}

// Stand-in for the chat SDK (sdk.guru.common.DisposableMap): holds subscriptions until dispose(); stays usable afterwards.
package sdk.guru.common;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class DisposableMap {

    private final List<Disposable> disposables = new ArrayList<>();

    public synchronized void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public synchronized void dispose() {
        for (Disposable d : disposables) d.dispose();
        disposables.clear();
    }
}

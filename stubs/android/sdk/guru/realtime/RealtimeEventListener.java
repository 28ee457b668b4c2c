// Stand-in for the chat SDK (sdk.guru.realtime.RealtimeEventListener): a ValueEventListener set up with lambdas.
package sdk.guru.realtime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class RealtimeEventListener implements ValueEventListener {

    public interface Value {
        void onValue(DataSnapshot snapshot, boolean hasValue);
    }

    public interface Cancel {
        void onCancelled(DatabaseError error);
    }

    private Value value;
    private Cancel cancel;

    public RealtimeEventListener onValue(Value value) {
        this.value = value;
        return this;
    }

    public RealtimeEventListener onCancelled(Cancel cancel) {
        this.cancel = cancel;
        return this;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (value != null) value.onValue(snapshot, snapshot.exists());
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (cancel != null) cancel.onCancelled(error);
    }
}

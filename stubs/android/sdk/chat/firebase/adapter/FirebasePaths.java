// Stand-in for the chat SDK Firebase module (sdk.chat.firebase): references into the chat's Firebase database (here the in-memory tree of the firebase-database stand-in), under the root path FirebaseModule sets.
package sdk.chat.firebase.adapter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class FirebasePaths {

    private static String appName;
    private static String rootPath = "";

    public static void configure(String firebaseApp, String firebaseRootPath) {
        appName = firebaseApp;
        rootPath = firebaseRootPath == null ? "" : firebaseRootPath;
    }

    public static FirebaseApp app() {
        return appName == null ? FirebaseApp.getInstance() : FirebaseApp.getInstance(appName);
    }

    public static DatabaseReference firebaseRef() {
        return FirebaseDatabase.getInstance(app()).getReference(rootPath);
    }

    public static DatabaseReference usersRef() {
        return firebaseRef().child("users");
    }

    public static DatabaseReference threadsRef() {
        return firebaseRef().child("threads");
    }

    /** The value there now (the stand-in database answers listeners at once). */
    public static Object read(Query query) {
        Object[] out = new Object[1];
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return out[0];
    }
}

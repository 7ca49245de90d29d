// Stand-in for Firebase Realtime Database (not served here): FirebaseDatabase under its short
// name; a() is getInstance and b() getReference, the root of the process's tree.
package h7;

import com.google.firebase.database.DatabaseReference;

import core.NodePath;
import core.RepositoryRegistry;
import database.RealtimeDatabase;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() {
        return INSTANCE;
    }

    public DatabaseReference b() {
        RealtimeDatabase database = RealtimeDatabase.getInstance();
        synchronized (database) {
            if (database.repository == null) {
                database.repository = RepositoryRegistry.obtain(database.databaseInfo, database.config);
            }
        }
        return new DatabaseReference(database.repository, NodePath.ROOT);
    }
}

// Stand-in for Firebase Realtime Database (not served here): FirebaseDatabase, the app's database.
package database;

import core.NodePath;
import core.Repo;
import core.RepositoryRegistry;

public final class RealtimeDatabase {
    private static RealtimeDatabase instance;

    public Repo repository;
    public final Object config = new Object();
    public final Object databaseInfo = "default";

    /**
     * Unlike FirebaseDatabase.getInstance, this needs no initialized FirebaseApp and keeps one
     * process-wide instance.
     */
    public static synchronized RealtimeDatabase getInstance() {
        if (instance == null) {
            instance = new RealtimeDatabase();
        }
        return instance;
    }

    public synchronized NodeReference getReference() {
        if (repository == null) {
            repository = RepositoryRegistry.obtain(databaseInfo, config);
        }
        return new NodeReference(repository, NodePath.ROOT);
    }
}

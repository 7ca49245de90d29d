// Stand-in for Firebase Realtime Database (not served here): FirebaseDatabase, the app's database.
package database;

import core.Repo;

public final class RealtimeDatabase {
    private static RealtimeDatabase instance;

    public Repo repository;
    public final Object config = new Object();
    public final Object databaseInfo = "default";

    public static synchronized RealtimeDatabase getInstance() {
        if (instance == null) {
            instance = new RealtimeDatabase();
        }
        return instance;
    }
}

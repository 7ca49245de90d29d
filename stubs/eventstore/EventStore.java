// Stand-in for Firebase datatransport (served, but not under these names and members): its SQLite event store helpers.
package eventstore;

import android.database.Cursor;

public final class EventStore {
    private EventStore() {
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

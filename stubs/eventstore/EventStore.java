// Stand-in for the cursor helper of datatransport's SQLite event store (SQLiteEventStore.tryWithCursor),
// which is package-private in transport-runtime and so can't be called from here.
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

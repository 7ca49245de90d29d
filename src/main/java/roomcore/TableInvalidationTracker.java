/*
 * Passes every argument unchanged to InvalidationTracker. shadowTables maps a table to its shadow
 * table, and viewTables maps a view to the tables it reads.
 */
package roomcore;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker: tells queries on the tables when those change. */
public final class TableInvalidationTracker extends InvalidationTracker {
    public TableInvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
                                    String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}

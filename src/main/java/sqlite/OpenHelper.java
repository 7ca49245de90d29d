/*
 * Holds the helper in a final field so that Room code can unwrap it.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** A SupportSQLiteOpenHelper. */
public final class OpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public OpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }
}

/*
 * Indices passed to N start at 1, as in SQLite, and n returns the number of rows the statement
 * changed.
 */
package u1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A SupportSQLiteStatement: N binds a long, n runs an UPDATE or DELETE. */
public final class g_2 {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void N(int index, long value) {
        statement.bindLong(index, value);
    }

    public int n() {
        return statement.executeUpdateDelete();
    }
}

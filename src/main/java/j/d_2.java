/*
 * Subclasses give the SQL in m(), and Room calls createQuery to build the statement and then
 * reuses it. Every c() must be paired with q() on the returned wrapper, so the statement is
 * released for the next caller.
 */
package j;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement: m() is its SQL, c() acquires it and q() releases it. */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String m();

    @Override
    protected final String createQuery() {
        return m();
    }

    public final u1.g_2 c() {
        return new u1.g_2(acquire());
    }

    public final void q(u1.g_2 statement) {
        release(statement.statement);
    }
}

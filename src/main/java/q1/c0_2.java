/*
 * Subclasses call c, then o once the work has succeeded, then l in a finally; calling l without o
 * rolls the transaction back.
 */
package q1;

import androidx.room.RoomDatabase;

/** RoomDatabase: c() begins a transaction, o() marks it successful, l() ends it. */
public abstract class c0_2 extends RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void l() {
        endTransaction();
    }
}

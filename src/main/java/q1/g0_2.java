/*
 * Swaps the arguments into acquire's order, sql first and then the count; acquire may reuse a
 * pooled query object.
 */
package q1;

import androidx.room.RoomSQLiteQuery;

/** A RoomSQLiteQuery; a(argCount, sql) acquires one. */
public final class g0_2 {
    public final RoomSQLiteQuery query;

    private g0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static g0_2 a(int argCount, String sql) {
        return new g0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }
}

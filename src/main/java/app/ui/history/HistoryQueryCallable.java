/*
 * Calls query on dao.primary, cast to c0_2, with the query's SQL and null arguments, and turns
 * every row into a HistoryEntry. The entries come back in cursor order; no rows gives an empty
 * list, not null.
 */
package app.ui.history;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import q1.c0_2;
import q1.g0_2;

/** Runs the history query (selector 8) and reads its rows as HistoryEntries. */
public final class HistoryQueryCallable implements Callable<ArrayList<HistoryEntry>> {
    public final StateHolder dao;
    public final g0_2 query;
    public final int selector;

    public HistoryQueryCallable(StateHolder dao, g0_2 query, int selector) {
        this.dao = dao;
        this.query = query;
        this.selector = selector;
    }

    @Override
    public ArrayList<HistoryEntry> call() {
        ArrayList<HistoryEntry> entries = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup or a read throws.
        try (Cursor cursor = ((c0_2) dao.primary).query(query.query, null)) {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException when the result lacks any of the five columns.
            int id = cursor.getColumnIndexOrThrow("id");
            int date = cursor.getColumnIndexOrThrow("date");
            int inputText = cursor.getColumnIndexOrThrow("inputText");
            int predictedLabel = cursor.getColumnIndexOrThrow("predictedLabel");
            int probability = cursor.getColumnIndexOrThrow("probability");
            while (cursor.moveToNext()) {
                // A NULL date becomes 0L, because HistoryEntry takes a primitive long.
                entries.add(new HistoryEntry(cursor.getInt(id), cursor.isNull(date) ? 0L : cursor.getLong(date),
                        cursor.getString(inputText), cursor.getString(predictedLabel), cursor.getFloat(probability)));
            }
        }
        return entries;
    }
}

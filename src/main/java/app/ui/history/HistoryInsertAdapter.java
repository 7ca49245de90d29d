/*
 * Room insertion adapter for HistoryEntry. createQuery gives the statement, and bind fills its
 * five placeholders from one entry in the column order id, date, inputText, predictedLabel,
 * probability. Because of OR REPLACE, inserting an entry whose id already exists overwrites that
 * row instead of failing.
 */
package app.ui.history;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase;

/** Inserts a HistoryEntry into history_table, replacing a row with its id (selector 7). */
public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryEntry> {
    public final StateHolder dao;
    public final int selector;

    public HistoryInsertAdapter(StateHolder dao, HistoryRoomDatabase database, int selector) {
        super(database);
        this.dao = dao;
        this.selector = selector;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `history_table` (`id`,`date`,`inputText`,`predictedLabel`,`probability`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, HistoryEntry entry) {
        statement.bindLong(1, entry.id);
        // Nullable fields go through bindNull. Unboxing a null timestamp for bindLong would throw,
        // and bindString does not accept null.
        if (entry.timestamp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entry.timestamp);
        }
        if (entry.inputText == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entry.inputText);
        }
        if (entry.predictedLabel == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entry.predictedLabel);
        }
        // The float probability is widened to double for binding.
        statement.bindDouble(5, entry.probability);
    }
}

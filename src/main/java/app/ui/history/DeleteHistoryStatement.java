/*
 * Supplies SQL text for a statement on the database. queryKind 0 gives the delete of the
 * history_table row that matches the id placeholder, and any other kind deletes every row.
 */
package app.ui.history;

import com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase;

public final class DeleteHistoryStatement extends j.d_2 {

    public final int queryKind;

    public DeleteHistoryStatement(HistoryRoomDatabase historyRoomDatabase, int n10) {
        super(historyRoomDatabase);
        this.queryKind = n10;
    }

    @Override
    public final String m() {
        switch (this.queryKind) {
            default: {
                return "DELETE FROM history_table";
            }
            case 0: 
        }
        return "DELETE FROM history_table WHERE id = ?";
    }
}

/*
 * On the IO dispatcher, inserts the entry through the historyDao's active field, cast to
 * HistoryInsertAdapter. The insert runs inside runInTransaction on the dao's primary field, cast
 * to HistoryRoomDatabase, and an entry whose id already exists replaces that row.
 */
package app.ui.history

import com.quaritec.chat_gpt_detector.history.HistoryRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Saves a result into history_table, off the main thread and in a transaction, so that the history list hears of it. */
class SaveHistoryAction(private val viewModel: HistoryViewModel, private val entry: HistoryEntry, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = withContext(Dispatchers.IO) {
        val dao = viewModel.repository.historyDao
        (dao.primary as HistoryRoomDatabase).runInTransaction { (dao.active as HistoryInsertAdapter).insert(entry) }
    }
}

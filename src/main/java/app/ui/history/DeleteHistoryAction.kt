/*
 * Builds a DeleteHistoryCallable on the repository's historyDao and the entry id, then runs it on
 * the IO dispatcher. The caller suspends until the call finishes, and the main thread is not
 * blocked.
 */
package app.ui.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The history screen's delete coroutine (its caller names it so): deletes one entry off the main thread, in a transaction, so that the list hears of it. */
class DeleteHistoryAction(private val viewModel: HistoryViewModel, private val id: Int, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        withContext(Dispatchers.IO) { DeleteHistoryCallable(viewModel.repository.historyDao, id).call() }
    }
}

/*
 * Extracts text from the fragment's selected URI and hands it to InitTextLambda on the main
 * thread; GarmevexDialogJob, when invoked, runs garmevexDialog from another file instead.
 */
package app.garmevex

import android.util.Log
import kotlin.jvm.internal.Ref
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GarmevexFragment.showInputDialog() {
    var inputText: String? = null
    // selectedUri must be set before this runs, or the !! throws NullPointerException.
    selectedUri!!.let {
        inputText = GarmevexFragment.extractText(this, it)
    }
    Log.d(TAG, "showInputDialog: ${inputText}")
    // Extraction stays on the caller's dispatcher; only the handoff switches to Main.
    withContext(Dispatchers.Main) {
        InitTextLambda(this@showInputDialog, Ref.ObjectRef<Any?>().apply { element = inputText }, null).invoke(rb.x_2(this), null)
    }
}

/** The job that the dialog's "first page only" launches: reads the first page into the input (garmevexDialog). */
class GarmevexDialogJob(private val fragment: GarmevexFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = fragment.garmevexDialog()
}

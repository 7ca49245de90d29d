package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GarmevexFragment.garmevexDialog() {
    var inputText: String? = null

    // Throws if selectedUri is null; text is extracted before switching to Main.
    selectedUri!!.let {
        inputText = GarmevexFragment.extractText(this, it)
    }
    withContext(Dispatchers.Main) {
        SetTextLambda(this@garmevexDialog, Ref.ObjectRef<Any?>().apply { element = inputText }, null).invoke(rb.x_2(this), null)
    }
}

/** The job that the dialog's page range launches: reads the pages into the input and hides the overlay (showInputDialog). */
class ShowInputDialogJob(private val fragment: GarmevexFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = fragment.showInputDialog()
}

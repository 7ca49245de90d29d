package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment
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
        binding.inputText.setText(inputText)
    }
}

/** The job that the page dialog launches to read the picked PDF into the input. */
class ShowInputDialogJob(private val fragment: GarmevexFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = fragment.garmevexDialog()
}

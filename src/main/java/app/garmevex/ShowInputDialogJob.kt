package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GarmevexFragment.garmevexDialog() {
    var inputText: String? = null

    // Throws if selectedUri is null; text is extracted before switching to Main.
    selectedUri!!.let {
        inputText = extractText(it)
    }
    withContext(Dispatchers.Main) {
        binding.inputText.setText(inputText)
    }
}

package app.garmevex

import android.util.Log
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GarmevexFragment.showInputDialog() {
    var inputText: String? = null
    // Throws if selectedUri is null. Extraction runs on the caller's dispatcher, and only setText
    // runs on Main.
    selectedUri!!.let {
        inputText = extractText(it)
    }
    Log.d(TAG, "showInputDialog: ${inputText}")
    withContext(Dispatchers.Main) {
        binding.inputText.apply {
            setText(inputText)
        }
    }
}

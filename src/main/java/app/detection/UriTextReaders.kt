/*
 * Both coroutine bodies read the text behind the fragment's selectedFileUri through
 * DetectionFragment.readFileText on whatever dispatcher invokes them, then switch to the main
 * dispatcher to hand it on. The loader passes it to TextInitCoroutine and the analyzer to
 * DetectionTextUpdate. In both, the text travels inside a Ref.ObjectRef, the holder those
 * follow-up steps take.
 */
package app.detection

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Reads the chosen pages of the picked PDF, then puts their text into the input and hides the overlay. */
class UriTextLoader(private val fragment: DetectionFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val text = Ref.ObjectRef<Any?>().apply { element = DetectionFragment.readFileText(fragment, fragment.selectedFileUri) }
        withContext(Dispatchers.Main) {
            // TextInitCoroutine gets a scope carrying the withContext block's context, so anything
            // it launches there uses the main dispatcher and that block's job.
            val mainScope = object : CoroutineScope { override val coroutineContext = this@withContext.coroutineContext }
            TextInitCoroutine(text, fragment, null).invoke(mainScope, null)
        }
    }
}

/** Reads the first page of the picked PDF, then puts its text into the input. */
class UriTextAnalyzer(private val fragment: DetectionFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val text = Ref.ObjectRef<Any?>().apply { element = DetectionFragment.readFileText(fragment, fragment.selectedFileUri) }
        withContext(Dispatchers.Main) { DetectionTextUpdate(text, fragment, null).invoke(this, null) }
    }
}

/*
 * Posts a failure: emitFailureC wraps the given state in a GarmevexResponse without texts and
 * passes it to emitResponse.
 */
package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse
import kotlin.coroutines.Continuation

suspend fun GarmevexViewModel.emitFailureC(
    responseState: ResponseState) {
    emitResponse(GarmevexResponse(paraphrasedTexts = null, state = responseState))
}

/** The job that DetectionExceptionHandler launches to post this failure. */
class EmitFailureJobC(private val viewModel: GarmevexViewModel, private val responseState: ResponseState, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    /**
     * Ignores the scope argument; calling it twice posts the stored state twice.
     */
    override suspend fun invoke(scope: Any?) = viewModel.emitFailureC(responseState)
}

/*
 * Posts a failure: emitFailureA wraps the given state in a GarmevexResponse with null texts and
 * passes it to emitResponse.
 */
package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse
import kotlin.coroutines.Continuation

suspend fun GarmevexViewModel.emitFailureA(
    responseState: ResponseState) {
    emitResponse(GarmevexResponse(paraphrasedTexts = null, state = responseState))
}

/** The job that DetectionExceptionHandler launches to post this failure. */
class EmitFailureJobA(private val viewModel: GarmevexViewModel, private val responseState: ResponseState, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    /**
     * Ignores the scope argument; each call posts the stored state again.
     */
    override suspend fun invoke(scope: Any?) = viewModel.emitFailureA(responseState)
}

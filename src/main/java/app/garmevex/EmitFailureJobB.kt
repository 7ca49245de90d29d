/*
 * Posts a failure: emitFailureB puts the given state in a GarmevexResponse with null texts and
 * hands it to emitResponse.
 */
package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse
import kotlin.coroutines.Continuation

suspend fun GarmevexViewModel.emitFailureB(
    responseState: ResponseState) {
    emitResponse(GarmevexResponse(paraphrasedTexts = null, state = responseState))
}

/** The job that DetectionExceptionHandler launches to post this failure. */
class EmitFailureJobB(private val viewModel: GarmevexViewModel, private val responseState: ResponseState, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    /**
     * The scope argument is unused; every invocation posts the same stored state.
     */
    override suspend fun invoke(scope: Any?) = viewModel.emitFailureB(responseState)
}

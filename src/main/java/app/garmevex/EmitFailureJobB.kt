package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse

/**
 * Emits the given state as a response with no output text.
 */
suspend fun GarmevexViewModel.emitFailureB(
    responseState: ResponseState) {
    emitResponse(GarmevexResponse(output = null, responseState = responseState))
}

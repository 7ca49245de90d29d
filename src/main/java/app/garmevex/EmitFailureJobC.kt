package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse

/**
 * Sends a response whose output is null and whose state is responseState.
 */
suspend fun GarmevexViewModel.emitFailureC(
    responseState: ResponseState) {
    emitResponse(GarmevexResponse(output = null, responseState = responseState))
}

package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse

/**
 * Wraps the state with a null output and hands it to emitResponse.
 */
suspend fun GarmevexViewModel.emitFailureA(
    responseState: ResponseState) {
    emitResponse(GarmevexResponse(output = null, responseState = responseState))
}

/*
 * Hands the caller's continuation, wrapped by ab.d_2.wrap, to GarmevexViewModel.postResponse. The
 * caller resumes when that continuation completes, or at once if postResponse returns without
 * suspending.
 */
package app.garmevex

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Posts a paraphrase response to the screen, on the main thread (GarmevexViewModel.postResponse). */
suspend fun GarmevexViewModel.emitResponse(response: GarmevexResponse) {
    suspendCoroutineUninterceptedOrReturn<Unit> { GarmevexViewModel.postResponse(this, response, ab.d_2.wrap(it)) }
}

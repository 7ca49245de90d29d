/*
 * Both dispatch decisions go to the Handler-backed dispatcher that kotlinx-coroutines-android
 * builds, so blocks run on the handler's looper thread and are posted only when that dispatcher
 * reports a dispatch is needed.
 */
package app.mainthread

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** kotlinx-coroutines-android's handler dispatcher under the name that [MainThreadHandler] uses. */
internal class MainThreadDispatcher(handler: Handler) : CoroutineDispatcher() {
    private val dispatcher = handler.asCoroutineDispatcher()

    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}

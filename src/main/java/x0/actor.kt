/*
 * Supplies the parts of a single-consumer message queue: messages go into a channel, m_2 drains
 * them, and l_2 cleans up when the scope ends. m_2 handles one message per pass and decrements the
 * shared counter after each, stopping when the counter reaches zero, that is, once it has handled
 * every counted message. When the scope completes, l_2 reports the cause, closes the channel and
 * fails each message still in it through s_2.
 */
package x0

import app.ui.history.StateHolder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** A message to DataStore's actor; ack completes when it is handled. */
open class p_2(@JvmField val ack: CompletableDeferred<Any?> = CompletableDeferred())

/** What DataStore's actor does when its scope ends. */
fun interface r_2 : (Throwable?) -> Unit

/** How DataStore's actor handles a message. */
fun interface t : suspend (Any?) -> Unit

/** What happens to a message that the actor could not handle: its ack fails (b). */
class s_2 : (Any?, Throwable?) -> Unit {
    /**
     * A missing cause is replaced by a CancellationException, so whoever awaits the ack always
     * sees a failure; messages that are not p_2 are ignored.
     */
    override fun invoke(message: Any?, cause: Throwable?) {
        (message as? p_2)?.ack?.completeExceptionally(cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
    }

    companion object {
        @JvmField val b = s_2()
    }
}

/** When the actor's scope completes: report it, close the queue and fail the messages left. */
class l_2(private val completion: r_2, private val actor: StateHolder, private val undelivered: s_2, private val selector: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        completion.invoke(cause)
        val channel = (actor.saved as tb.f_2).channel
        // Closing first stops new sends, so the drain below ends once the buffer is empty.
        channel.close(cause)
        while (true) {
            val message = channel.tryReceive().getOrNull() ?: break
            undelivered.invoke(message, cause)
        }
    }
}

/** The actor's consumer: handles the queued messages one by one while there are any. */
class m_2(private val actor: StateHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = (actor.saved as tb.f_2).channel
        val consumer = actor.active as t
        do {
            consumer.invoke(channel.receive())
        } while ((actor.owner as java.util.concurrent.atomic.AtomicInteger).decrementAndGet() != 0)
    }
}

/*
 * Maps trySend's result without suspending. Success gives Unit, a closed channel gives a g_2
 * holding the result's exception, and any other failure gives an h_2.
 */
package tb

import kotlinx.coroutines.channels.Channel

/** A Channel: b() is trySend, giving Unit, a g_2 (closed) or an h_2 (full). */
class f_2(@JvmField val channel: Channel<Any?>) {
    fun b(element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> g_2(result.exceptionOrNull())
            else -> h_2()
        }
    }
}

/** The send result of a closed channel, with its cause (a). */
class g_2(@JvmField val a: Throwable?)

/** The send result of a full channel. */
class h_2

/** ClosedSendChannelException. */
class k_2(message: String) : IllegalStateException(message)

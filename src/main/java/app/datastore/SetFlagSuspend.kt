/*
 * Runs block on the receiver, calls set(true) on the b of whatever it returns, and returns that
 * same object, which must be an a_2.
 */
package app.datastore

import app.datastore.a_2
import app.datastore.g_2

suspend fun g_2.setFlagSuspend(block: suspend g_2.() -> g_2): g_2 {
    val transformed = block()
    (transformed as a_2).b.set(true)
    return transformed
}

/*
 * Copies the receiver's map a into a new a_2 created with false, runs block on that copy and
 * returns it; the receiver must be an a_2, or the cast throws.
 */
package app.datastore

import app.datastore.a_2
import app.datastore.g_2
import java.util.Collections
import java.util.LinkedHashMap

suspend inline fun g_2.copyPreferencesSuspend(block: suspend a_2.() -> Unit): g_2 {
    val map = Collections.unmodifiableMap((this as a_2).a)
    return a_2(LinkedHashMap(map), false).apply { block() }
}

/*
 * o never suspends; it returns false when the flow's buffer cannot take the value.
 */
package ub

import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx MutableSharedFlow, whose tryEmit the app writes as o(). */
class a0_2(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    fun o(value: Any?): Boolean = flow.tryEmit(value)
}

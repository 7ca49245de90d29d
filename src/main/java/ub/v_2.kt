package ub

import kotlinx.coroutines.flow.SharedFlow

/** A MutableSharedFlow seen read-only (asSharedFlow). */
class v_2(flow: a0_2) : SharedFlow<Any?> by flow

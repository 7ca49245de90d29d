/*
 * Adapts any Kotlin Continuation to d_2 by forwarding its context and resumption, so suspend code
 * can pass the running continuation on.
 */
package ab;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under its short name. wrap() hands a running continuation to the
 * suspend blocks that name it so.
 */
public interface d_2 extends Continuation<Object> {
    static d_2 wrap(Continuation continuation) {
        // An existing d_2 is returned as it is, so wrapping twice never stacks forwarders.
        if (continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}

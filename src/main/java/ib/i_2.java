/*
 * Static helpers that adapt kotlinx calls to the app's short type names: d0 and L both hand their
 * blocks the scope as an rb.x_2 and the continuation through ab.d_2.wrap, with L going through
 * CoroutineBuilders. The protected constructor allows subclasses but blocks direct creation
 * outside the package.
 */
package ib;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import lambdas.CoroutineBuilders;

/**
 * kotlin.lazy without thread safety (M), as the fragment view-model helpers make it; a Channel (a),
 * launch (L) with their default arguments; withContext (d0) and closeFinally (u). Open, as app/pdf/AbstractPdfTask extends it.
 */
public class i_2 {
    protected i_2() {
    }

    public static tb.f_2 a(int capacity, int defaults) {
        // With SUSPEND, a sender waits when the buffer is full instead of dropping elements; a
        // capacity of 0 makes a rendezvous channel, where each send waits for a receive.
        return new tb.f_2(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }

    public static Job L(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }

    /**
     * NONE mode takes no lock, so if two threads read first the initializer may run twice; reads
     * must come from one thread, such as the main thread.
     */
    public static kotlin.Lazy M(Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        // The anonymous Lazy only delegates both methods, so the value is computed once, on the
        // first getValue.
        return new kotlin.Lazy() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** withContext: runs the block in the context, handing it the scope and continuation by their short names. */
    public static Object d0(ab.d_2 completion, CoroutineContext context, Function2 block) {
        // The caller suspends until the block finishes in the given context, and the call then
        // returns the block's result.
        return BuildersKt.withContext(context,
                (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) ->
                        block.invoke(new rb.x_2(scope), ab.d_2.wrap(continuation)),
                completion);
    }

    /** closeFinally: closes the resource, keeping the first failure. */
    public static void u(java.io.Closeable closeable, Throwable cause) {
        // When cause is non-null, a failure from close is added to it as suppressed rather than
        // replacing it; when cause is null, a failure from close is thrown.
        CloseableKt.closeFinally(closeable, cause);
    }
}

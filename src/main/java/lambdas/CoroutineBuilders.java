/*
 * Starts a coroutine through kotlinx launch with defaults filled in: a null context becomes
 * EmptyCoroutineContext, so only the scope's own context applies, and start is always DEFAULT.
 */
package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx launch with its default arguments; the block receives its scope as an rb.x_2. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Each call to the adapted block wraps the scope in rb.x_2 and the continuation with
        // ab.d_2.wrap, so blocks written against those types run unchanged; cancelling the
        // returned Job cancels the coroutine.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (receiver, continuation) ->
                        block.invoke(new rb.x_2(receiver), ab.d_2.wrap(continuation)));
    }
}

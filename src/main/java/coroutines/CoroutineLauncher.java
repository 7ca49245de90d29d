/*
 * Hands scope, context, block and the defaults int unchanged to CoroutineBuilders.launch and
 * returns the Job it gives back.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import lambdas.CoroutineBuilders;

/** kotlinx launch with its default arguments, under the name the result screens call it by. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }
}

/*
 * Takes its coroutine context from the wrapped scope, so work launched through it shares that
 * scope's job and dispatcher; k wraps the same context in a c8.e_2.
 */
package rb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The CoroutineScope that the app's suspend blocks receive. */
public final class x_2 implements CoroutineScope {
    public final CoroutineScope scope;

    public x_2(CoroutineScope scope) {
        this.scope = scope;
    }

    public c8.e_2 k() {
        return new c8.e_2(getCoroutineContext());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}

/*
 * Adapts any CoroutineContext to h_2 by forwarding all four operations to it.
 */
package ab;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A CoroutineContext under its short name; of() hands a running one to code that names it so. */
public interface h_2 extends CoroutineContext {
    static h_2 of(CoroutineContext context) {
        // Unlike d_2.wrap, this always makes a new forwarder, even for an h_2, and the wrapper has
        // no equals of its own, so two wrappers of one context are not equal.
        return new h_2() {
            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }
        };
    }
}

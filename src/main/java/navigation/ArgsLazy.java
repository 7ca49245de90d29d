/*
 * Adapts NavArgsLazy to Kotlin's Lazy: getValue and isInitialized both forward to the wrapped
 * instance, so parsing the arguments and caching them stay inside NavArgsLazy.
 */
package navigation;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** NavArgsLazy: the navigation arguments, read from their bundle on first use. */
public final class ArgsLazy implements Lazy {
    public final NavArgsLazy lazy;

    /**
     * argumentProducer supplies the Bundle that the first getValue reads.
     */
    public ArgsLazy(KClass argsClass, Function0 argumentProducer) {
        this.lazy = new NavArgsLazy(argsClass, argumentProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

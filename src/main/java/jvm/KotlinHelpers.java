/*
 * Gives Kotlin helper names to static methods that pass their arguments straight to inherited
 * methods of xa.v_2 and return their results. Being final, unlike NullChecks, it cannot be
 * extended.
 */
package jvm;

import androidx.lifecycle.j_2;

import kotlinx.coroutines.flow.Flow;

/** Kotlin's null and equality checks and Flow.asLiveData. */
public final class KotlinHelpers extends xa.v_2 {
    public static void checkNotNull(Object value) {
        p(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return d(first, second);
    }

    public static kotlinx.coroutines.CoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return Z(owner);
    }

    public static j_2 asLiveData(Flow flow) {
        return f(flow);
    }
}

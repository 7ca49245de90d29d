/*
 * Static forwarders to methods inherited from intrinsics.NullChecks. Each passes its arguments
 * straight to p, d, N0 or Z and returns whatever that gives back; the private constructor keeps
 * the class uninstantiable.
 */
package app.support;

import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineScope;

/** Kotlin's null checks and a fragment's lifecycleScope under the names the detection helpers call. */
public final class RuntimeHelpers extends intrinsics.NullChecks {
    private RuntimeHelpers() {
    }

    public static void checkNotNull(Object value) {
        p(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return d(first, second);
    }

    public static void throwUninitializedPropertyAccess(String property) {
        N0(property);
    }

    public static CoroutineScope getLifecycleScope(Fragment fragment) {
        return Z(fragment);
    }
}

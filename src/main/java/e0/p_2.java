package e0;

import android.util.TypedValue;

/** ResourcesCompat's reusable TypedValue per thread. */
public final class p_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private p_2() {
    }
}

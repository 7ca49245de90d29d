/*
 * Offers Kotlin's null-check names as static methods, each passing its arguments unchanged to an
 * inherited method of xa.v_2. Being public and not final, the class can be extended.
 */
package intrinsics;

/**
 * Kotlin's null checks, shared by the helper classes that the screens import.
 */
public class NullChecks extends xa.v_2 {
    public static void checkNotNullParameter(Object value, String name) {
        t(value, name);
    }

    public static void checkNotNull(Object value) {
        p(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        s(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        N0(property);
    }
}

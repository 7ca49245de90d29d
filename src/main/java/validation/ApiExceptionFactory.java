package validation;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' argument checks. */
public final class ApiExceptionFactory {
    private ApiExceptionFactory() {
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }
}

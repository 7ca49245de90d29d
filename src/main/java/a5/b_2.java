/*
 * Static pass-throughs to Play services' Preconditions and ApiExceptionUtil; each returns or
 * throws exactly what the library call does.
 */
package a5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;

/** Play services' argument checks (g, j, c) and ApiExceptionUtil.fromStatus (H). */
public final class b_2 {
    private b_2() {
    }

    public static String g(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static Object j(Object value) {
        return Preconditions.checkNotNull(value);
    }

    /**
     * The message comes first here but second in checkArgument; a false condition throws
     * IllegalArgumentException carrying that message.
     */
    public static void c(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    public static ApiException H(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}

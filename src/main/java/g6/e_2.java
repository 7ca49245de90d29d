package g6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Coroutine context keys under their short names: v is CoroutineExceptionHandler's. */
public final class e_2 {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> v = CoroutineExceptionHandler.Key;

    private e_2() {
    }
}

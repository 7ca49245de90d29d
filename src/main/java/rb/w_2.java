/*
 * Converts the CoroutineContext with ab.h_2.of before calling v, so implementers see only that
 * type and the exception.
 */
package rb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** CoroutineExceptionHandler, whose handleException the app writes as v(). */
public interface w_2 extends CoroutineExceptionHandler {
    void v(ab.h_2 context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        v(ab.h_2.of(context), exception);
    }
}

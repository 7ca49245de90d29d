package coroutines;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the app's name. */
public interface SuspendContinuation extends Continuation<Object> {
}

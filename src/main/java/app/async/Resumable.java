package app.async;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the app's name. */
public interface Resumable extends Continuation<Object> {
}

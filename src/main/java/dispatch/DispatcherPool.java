package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under the app's name. */
public final class DispatcherPool {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherPool() {
    }
}

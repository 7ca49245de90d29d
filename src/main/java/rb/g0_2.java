package rb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers under its short name: b is IO. */
public final class g0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private g0_2() {
    }
}

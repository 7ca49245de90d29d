/*
 * Both fields are set once, when the class loads, and every caller shares them.
 */
package rb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers under their short names: a is Default, b is IO. */
public final class g0_2 {
    public static final yb.d_2 a = new yb.d_2();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private g0_2() {
    }
}

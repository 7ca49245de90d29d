package wb;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers.Main under its short name (a). */
public final class s_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private s_2() {
    }
}

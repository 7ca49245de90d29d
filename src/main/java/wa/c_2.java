package wa;

import kotlin.Lazy;

/** kotlin.Lazy under its short name. */
public interface c_2 extends Lazy {
}

/*
 * f starts as an immutable empty list, so it is never null before the first list arrives.
 */
package p1;

import java.util.Collections;
import java.util.List;

/** A list adapter's differ, as the adapter reads it: f is the list shown now. */
public final class f_2 {
    public List f = Collections.emptyList();
}

/*
 * Keeps retained fragments keyed by their a0_2.e; g removes by that key and does nothing when the
 * key is absent.
 */
package androidx.fragment.app;

import java.util.HashMap;

/** FragmentManagerViewModel: the retained fragments; g() drops one. */
public final class w0_2 {
    public final HashMap<String, a0_2> retainedFragments = new HashMap<>();

    public void g(a0_2 fragment) {
        retainedFragments.remove(fragment.e);
    }
}

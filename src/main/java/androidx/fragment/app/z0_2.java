/*
 * Holds the single a0_2 whose state this manager tracks, fixed at construction.
 */
package androidx.fragment.app;

/** FragmentStateManager: the state of one fragment (c). */
public final class z0_2 {
    public final a0_2 c;

    public z0_2(a0_2 fragment) {
        this.c = fragment;
    }
}

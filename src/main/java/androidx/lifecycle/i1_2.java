/*
 * Holds a ViewModelProvider.Factory unchanged, as q_2.d returns it.
 */
package androidx.lifecycle;

/** A ViewModelProvider.Factory handed around under its short name. */
public final class i1_2 {
    public final ViewModelProvider.Factory factory;

    public i1_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}

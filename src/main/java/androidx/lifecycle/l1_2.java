/*
 * Holds a ViewModelStore unchanged, as m1_2.g returns it.
 */
package androidx.lifecycle;

/** A ViewModelStore handed around under its short name. */
public final class l1_2 {
    public final ViewModelStore store;

    public l1_2(ViewModelStore store) {
        this.store = store;
    }
}

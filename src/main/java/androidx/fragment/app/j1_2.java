/*
 * Forwards getLifecycle to the wrapped owner, so observers added through it follow that owner's
 * lifecycle, such as the fragment view's lifecycle from a0_2.r.
 */
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A fragment's view lifecycle owner (FragmentViewLifecycleOwner) under its short name. */
public final class j1_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public j1_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}

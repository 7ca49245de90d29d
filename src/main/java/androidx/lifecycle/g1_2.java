/*
 * Forwards to the wrapped Lazy, so the view model is made on the first getValue, and isInitialized
 * reports whether that has happened.
 */
package androidx.lifecycle;

import kotlin.Lazy;

/** The view model lazy that createViewModelLazy returns. */
public final class g1_2 implements Lazy<ViewModel> {
    public final Lazy<ViewModel> lazy;

    public g1_2(Lazy<ViewModel> lazy) {
        this.lazy = lazy;
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

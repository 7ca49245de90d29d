/*
 * Zero-argument lambda that picks a factory when a view model is obtained for a fragment. invoke()
 * resolves the captured Lazy into a store owner. It asks that owner for its factory when the owner
 * is also a q_2, and it falls back to the fragment's own d() result when the owner isn't one or
 * returns null. b() is the untyped entry point and forwards to invoke().
 */
package app.detection;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;

import hb.a_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import xa.v_2;

public final class DefaultFactoryProvider extends Lambda implements a_2 {
    public final Lazy $viewModel$delegate;
    public final a0_2 $this_activityViewModels;
    /**
     * Cases 0, 1 and 3 and the default branch all run identical code, so any value, including 2,
     * gives the same factory.
     */
    public final int variant;

    public DefaultFactoryProvider(a0_2 fragment, Lazy lazy, int variant) {
        super(0);
        this.variant = variant;
        this.$this_activityViewModels = fragment;
        this.$viewModel$delegate = lazy;
    }

    // Uses the store owner's default factory when it has one, else the fragment's own.
    public final i1_2 invoke() {
        int variant = this.variant;
        a0_2 fragment = this.$this_activityViewModels;
        // Stays null when the store owner isn't a q_2, which sends control straight to the
        // fragment fallback.
        q_2 factoryOwner = null;
        Lazy lazy = this.$viewModel$delegate;
        switch (variant) {
            case 0:
                {
                    // The Lazy is resolved on each invoke() rather than when the lambda is built,
                    // so the view model store is only needed once a factory is requested.
                    m1_2 storeOwner = v_2.a(lazy);
                    if (storeOwner instanceof q_2) {
                        factoryOwner = (q_2) storeOwner;
                    }
                    i1_2 factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.d();
                        // A q_2 owner may still have no factory; a null result here is not
                        // returned and falls through to the fragment's factory instead.
                        if (factory != null) {
                            return factory;
                        }
                    }
                    // Fallback for both cases: an owner that isn't a q_2, and a q_2 owner whose
                    // factory came back null.
                    factory = fragment.d();
                    return factory;
                }
            case 1:
                {
                    m1_2 storeOwner = v_2.a(lazy);
                    if (storeOwner instanceof q_2) {
                        factoryOwner = (q_2) storeOwner;
                    }
                    i1_2 factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.d();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = fragment.d();
                    return factory;
                }
            case 3:
                {
                    m1_2 storeOwner = v_2.a(lazy);
                    if (storeOwner instanceof q_2) {
                        factoryOwner = (q_2) storeOwner;
                    }
                    i1_2 factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.d();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = fragment.d();
                    return factory;
                }
            default:
                {
                    m1_2 storeOwner = v_2.a(lazy);
                    if (storeOwner instanceof q_2) {
                        factoryOwner = (q_2) storeOwner;
                    }
                    i1_2 factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.d();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = fragment.d();
                    return factory;
                }
        }
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                return invoke();
            case 1:
                return invoke();
            case 3:
                return invoke();
            default:
                return invoke();
        }
    }
}

package ib;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.lazy without thread safety (M), as the fragment view-model helpers make it. */
public final class i_2 {
    private i_2() {
    }

    public static wa.c_2 M(Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new wa.c_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

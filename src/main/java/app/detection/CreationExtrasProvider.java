/*
 * Zero-argument lambda that hands back the value produced by the fragment's R().e() call chain.
 * b() is the untyped entry point and only forwards to invoke().
 */
package app.detection;

import androidx.fragment.app.a0_2;

import g1.b_2;
import hb.a_2;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements a_2 {
    /**
     * Every switch branch runs the same call, so this number only tells apart the places that
     * built the lambda and never changes the result.
     */
    public final int variant;
    public final a0_2 $this_activityViewModels;

    public CreationExtrasProvider(a0_2 fragment, int variant) {
        super(0);
        this.variant = variant;
        this.$this_activityViewModels = fragment;
    }

    // Every variant reads the creation extras of the hosting activity.
    public final b_2 invoke() {
        int variant = this.variant;
        a0_2 fragment = this.$this_activityViewModels;
        switch (variant) {
            case 0:
                return fragment.R().e();
            case 1:
                return fragment.R().e();
            case 2:
                return fragment.R().e();
            default:
                return fragment.R().e();
        }
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                return invoke();
            case 1:
                return invoke();
            case 2:
                return invoke();
            default:
                return invoke();
        }
    }
}

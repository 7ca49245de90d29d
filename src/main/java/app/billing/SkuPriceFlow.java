/*
 * Flow wrapper that routes each collection of the upstream through a SkuPriceFormatter built
 * around the downstream collector.
 */
package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SkuPriceFlow implements ub.e_2 {

    public final ub.e_2 upstream;
    public final int mode;

    public SkuPriceFlow(ub.u_2 upstream) {
        this.upstream = upstream;
        // mode is always 0 here and is passed to every SkuPriceFormatter that a creates.
        this.mode = 0;
    }

    // Collects the upstream flow through a SkuPriceFormatter wrapping the given collector
    @Override
    public final Object a(ub.f_2 collector, Continuation completion) {
        SkuPriceFormatter formatter = new SkuPriceFormatter(collector, mode);
        Object result = upstream.a(formatter, completion);
        // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends too; any finished
        // outcome is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

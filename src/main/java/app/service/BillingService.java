/*
 * Wraps a downstream ub.f_2 collector. Each emitted state is passed on as true only when it is
 * SKU_STATE_PURCHASED_AND_ACKNOWLEDGED, and as false for any other value, null included.
 */
package app.service;

import kotlin.coroutines.Continuation;

import state.SkuState;

/** The collector of a product's state flow that hands on whether the product is owned. */
public final class BillingService implements ub.f_2 {
    public final ub.f_2 collector;

    public BillingService(ub.f_2 collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return collector.emit(value == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED, completion);
    }
}

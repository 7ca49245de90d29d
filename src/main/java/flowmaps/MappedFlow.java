/*
 * Collecting this flow collects upstream, passing each value through a BillingService that wraps
 * the downstream collector, so the mapping happens inside that wrapper.
 */
package flowmaps;

import flows.ValueFlow;

import kotlin.coroutines.Continuation;

import app.service.BillingService;

/** A billing product's state flow mapped to whether the product is owned (selector 2). */
public final class MappedFlow implements ub.e_2 {
    public final ValueFlow upstream;
    public final int selector;

    public MappedFlow(ValueFlow upstream, int selector) {
        this.upstream = upstream;
        this.selector = selector;
    }

    /**
     * Returns whatever upstream's collect returns.
     */
    @Override
    public Object a(ub.f_2 collector, Continuation completion) {
        return upstream.a(new BillingService(collector), completion);
    }
}

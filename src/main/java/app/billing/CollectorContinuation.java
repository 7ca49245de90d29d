/*
 * Suspension frame for SkuPriceFormatter.emit that holds the formatter, the value it was resumed
 * with and the step label. Resuming it re-enters emit with this frame.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {

    public final SkuPriceFormatter collector;
    public Object result;
    public int label;

    public CollectorContinuation(SkuPriceFormatter collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags this call as a resume, not a first call.
        this.label = (this.label | Integer.MIN_VALUE);
        return collector.emit(null, this);
    }
}

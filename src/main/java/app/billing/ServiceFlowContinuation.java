/*
 * Suspension frame for BillingService.emit that keeps the resume value and step label. Resuming
 * re-enters emit with a null first argument and this frame.
 */
package app.billing;

import app.service.BillingService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceFlowContinuation extends ContinuationImpl {

    public final BillingService service;
    public Object result;
    public int label;

    public ServiceFlowContinuation(BillingService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells the re-entered emit that this is a resume.
        this.label = (this.label | Integer.MIN_VALUE);
        return service.emit(null, this);
    }
}

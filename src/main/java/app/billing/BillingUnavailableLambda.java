/*
 * Coroutine block that, when run, passes BillingState.BILLING_UNAVAILABLE to billingState.o on the
 * captured GooglePlayBillingDataSource and completes with Unit. Calling invoke builds a fresh
 * instance through create and runs it at once.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.state.BillingState;
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BillingUnavailableLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GooglePlayBillingDataSource source;

    public BillingUnavailableLambda(GooglePlayBillingDataSource source, Continuation completion) {
        // Arity 2 matches the two-argument invoke below.
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object global, Continuation completion) {
        return new BillingUnavailableLambda(source, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument is cast to rb.x_2, but create ignores it, so only the continuation
        // shapes the new instance.
        return ((BillingUnavailableLambda)create((rb.x_2)arg1, (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        source.billingState.o(BillingState.BILLING_UNAVAILABLE);
        return Unit.INSTANCE;
    }
}

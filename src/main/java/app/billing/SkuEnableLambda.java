/*
 * Preference edit block that passes true, keyed by xa.v_2.g(sku), to the b method of the wrapped
 * preferences, after handing sku to xa.v_2.s. create binds the receiver to client, and invoke
 * wraps arg1 in a1.a_2.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SkuEnableLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String sku;
    public Object client;

    public SkuEnableLambda(String sku, Continuation completion) {
        super(2, completion);
        this.sku = sku;
    }

    @Override
    public final Continuation create(Object client, Continuation completion) {
        SkuEnableLambda lambda = new SkuEnableLambda(sku, completion);
        // invokeSuspend takes only the resume value, so the preferences must be kept in client for
        // it to read.
        lambda.client = client;
        return lambda;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 is the MutablePreferences that DataStore.edit hands over.
        return ((SkuEnableLambda)create(new a1.a_2(arg1), (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        a1.a_2 data = (a1.a_2)client;
        String sku = this.sku;
        // The sku and the label "sku" go to xa.v_2.s before the key is built from it.
        xa.v_2.s(sku, "sku");
        a1.e_2 skuKey = xa.v_2.g(sku);
        Boolean isPurchasePremium = true;
        data.b(skuKey, isPurchasePremium);
        return Unit.INSTANCE;
    }
}

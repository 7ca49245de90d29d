/*
 * Suspension frame for the static querySkuDetails of GooglePlayBillingDataSource. skus keeps the
 * requested SKU array across a suspension, alongside the result and step label.
 */
package app.billing;

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkusContinuation extends ContinuationImpl {

    public final GooglePlayBillingDataSource source;
    public String[] skus;
    public Object result;
    public int label;

    public SkusContinuation(GooglePlayBillingDataSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = (this.label | Integer.MIN_VALUE);
        // Both data arguments are passed as null on resume; the SKU array is kept in skus.
        return GooglePlayBillingDataSource.querySkuDetails(source, null, null, this);
    }
}

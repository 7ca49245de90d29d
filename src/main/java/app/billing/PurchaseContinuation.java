/*
 * Suspension frame for the static handlePurchase of GooglePlayBillingDataSource. dataSource and
 * purchase carry that call's values across a suspension, and label records the step to resume at.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {

    public final GooglePlayBillingDataSource source;
    public GooglePlayBillingDataSource dataSource;
    public Purchase purchase;
    public Object result;
    public int label;

    public PurchaseContinuation(GooglePlayBillingDataSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit set here marks the re-entry as a resume.
        this.label = (this.label | Integer.MIN_VALUE);
        // The second argument is null here; the purchase in progress is held in this frame's
        // purchase field.
        return GooglePlayBillingDataSource.handlePurchase(source, null, this);
    }
}

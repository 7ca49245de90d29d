/*
 * Suspension frame for GooglePlayBillingDataSource.queryPurchases. Besides the result and step
 * label, it keeps dataSource and a Mutex in lock, so both stay reachable while queryPurchases is
 * suspended.
 */
package app.billing;

import kotlinx.coroutines.sync.Mutex;
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {

    public final GooglePlayBillingDataSource source;
    public GooglePlayBillingDataSource dataSource;
    public Mutex lock;
    public Object result;
    public int label;

    public QueryContinuation(GooglePlayBillingDataSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = (this.label | Integer.MIN_VALUE);
        // Resuming re-enters queryPurchases with this frame as its only state, with label carrying
        // the sign bit set just above.
        return GooglePlayBillingDataSource.queryPurchases(source, this);
    }
}

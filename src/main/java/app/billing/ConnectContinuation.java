/*
 * Suspension frame for GooglePlayBillingDataSource.connect. dataSource, state, result and label
 * keep the call's progress while it is suspended, and resuming calls connect again with this
 * frame.
 */
package app.billing;

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    public final GooglePlayBillingDataSource source;
    public GooglePlayBillingDataSource dataSource;
    public int state;
    public Object result;
    public int label;

    public ConnectContinuation(GooglePlayBillingDataSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume rather than a new connect call.
        this.label = (this.label | Integer.MIN_VALUE);
        return source.connect(this);
    }
}

/*
 * H forwards to invokeOnCompletion. The returned handle removes the handler when disposed, and
 * invokeImmediately runs the handler at once if the job is already done.
 */
package rb;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** A Job; H() calls the handler once the job completes (or is cancelling, if asked). */
public final class j1_2 extends z0_2 {
    public j1_2(Job job) {
        super(job);
    }

    public DisposableHandle H(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
}

/*
 * Looks up elements of a wrapped CoroutineContext by key; x holds Job.Key, so D(x) yields the
 * context's Job.
 */
package c8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** A CoroutineContext: D(key) is get(key); x is the key of its Job, which comes as an rb.j1_2. */
public final class e_2 {
    public static final Object x = Job.Key;

    public final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public Object D(Object key) {
        Object element = context.get((CoroutineContext.Key<CoroutineContext.Element>) key);
        // A Job comes back wrapped in rb.j1_2; any other element, or null when the key is absent,
        // is returned as it is.
        return element instanceof Job ? new rb.j1_2((Job) element) : element;
    }
}

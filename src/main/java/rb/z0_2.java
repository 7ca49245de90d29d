/*
 * Subclasses reach the wrapped job through the final field job.
 */
package rb;

import kotlinx.coroutines.Job;

/** A coroutine's Job. */
public abstract class z0_2 {
    public final Job job;

    protected z0_2(Job job) {
        this.job = job;
    }
}

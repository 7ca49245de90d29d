// Stand-in for Firebase datatransport (served, but not under these names and members): whether failed work is tried again.
package retry;

public interface RetryPolicy {
    boolean shouldRetry();
}

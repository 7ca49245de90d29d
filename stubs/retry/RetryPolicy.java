// Stand-in for Firebase datatransport (not served here): whether failed work is tried again.
package retry;

public interface RetryPolicy {
    boolean shouldRetry();
}

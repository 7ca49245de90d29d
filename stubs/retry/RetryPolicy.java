// Stand-in for a Firebase check whether failed work is tried again (no argument, a boolean); no interface of
// that shape is in the served Firebase and datatransport artifacts.
package retry;

public interface RetryPolicy {
    boolean shouldRetry();
}

// Stand-in for Firebase datatransport (not served here): a failure to reach its event store.
package sync;

public final class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for Firebase datatransport (served, but not under these names and members): a failure to reach its event store.
package sync;

public final class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}

package sync;

/** The lock under which the history database is built once. */
public final class SyncLock {
}

/*
 * Keeps one value in a static field that every caller reads and writes directly; it stays null
 * until something assigns it.
 */
package data;

import x0.h_2;

/** Holds the app's one preferences DataStore, which GPTDetectorApplication makes at start. */
public final class DataStoreHolder {
    public static h_2 dataStore;

    private DataStoreHolder() {
    }
}

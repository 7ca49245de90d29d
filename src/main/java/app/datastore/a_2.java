/*
 * Keeps the caller's map itself, not a copy, and holds the frozen flag in an AtomicBoolean so that
 * other threads see a change at once.
 */
package app.datastore;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** MutablePreferences: the map of values (a) and whether it is frozen against further edits (b). */
public final class a_2 extends g_2 {
    public final Map a;
    public final AtomicBoolean b;

    public a_2(Map a, boolean frozen) {
        this.a = a;
        this.b = new AtomicBoolean(frozen);
    }
}

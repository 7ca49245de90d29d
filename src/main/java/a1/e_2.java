/*
 * Holds a Preferences.Key cast to Key<Object>, so that a_2.b can store a value of any type under
 * it.
 */
package a1;

import androidx.datastore.preferences.core.Preferences;

/** A preferences key (Preferences.Key) under its short name. */
public final class e_2 {
    public final Preferences.Key<Object> key;

    public e_2(Preferences.Key<?> key) {
        this.key = (Preferences.Key<Object>) key;
    }
}

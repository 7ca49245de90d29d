/*
 * Wraps the MutablePreferences of a DataStore edit so that b writes a value under the
 * Preferences.Key that an e_2 holds.
 */
package a1;

import androidx.datastore.preferences.core.MutablePreferences;

/** The preferences that a DataStore edit block changes; b sets a key's value. */
public final class a_2 {
    public final MutablePreferences preferences;

    public a_2(Object preferences) {
        this.preferences = (MutablePreferences) preferences;
    }

    public void b(e_2 key, Object value) {
        preferences.set(key.key, value);
    }
}

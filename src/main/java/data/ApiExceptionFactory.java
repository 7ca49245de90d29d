package data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Holds the app's one preferences DataStore, which GPTDetectorApplication creates at start. */
public final class ApiExceptionFactory {
    public static DataStore<Preferences> dataStore;

    private ApiExceptionFactory() {
    }
}

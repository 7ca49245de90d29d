package app.datastore;

/** Preferences: a DataStore's read-only map of values. */
public abstract class g_2 {
}

package x0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A preferences DataStore under its short name. */
class h_2(store: DataStore<Preferences>) : DataStore<Preferences> by store

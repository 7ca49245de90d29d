/*
 * Turns stored preferences into flows for the screens and writes boolean flags back. Each read
 * maps every emission of the store to one typed value, with a default when the key is absent, and
 * the write goes through edit.
 */
package data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's preferences as the screens read them. */
class DataStoreRepository(val dataStore: DataStore<Preferences>) {
    /** The number stored under [key]; 0 while none is stored. */
    class Preference(val value: Long)

    /**
     * Maps every emission of the store, so a change to any preference makes this flow emit again,
     * even when this key's value is unchanged.
     */
    fun getPreference(key: String): Flow<Preference> =
        dataStore.data.map { Preference(it[longPreferencesKey(key)] ?: 0L) }

    /** The flag stored under [key]; false while none is stored. */
    fun getFlag(key: String): Flow<Boolean> = dataStore.data.map { it[booleanPreferencesKey(key)] ?: false }

    /**
     * Suspends until the edit is stored; collectors of getFlag for the same key then receive the
     * new value.
     */
    suspend fun setFlag(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }
}

package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Reads and writes the app's stored flags. */
class DataStoreRepository(private val dataStore: DataStore<Preferences>) {
    fun getFlag(key: String): Flow<Boolean> = dataStore.data.map { it[booleanPreferencesKey(key)] ?: false }

    suspend fun setFlag(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }
}

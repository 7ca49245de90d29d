/*
 * Persists a new premium word limit as a Long in the fragment's DataStore, either through a direct
 * suspend call or through a block the screen launches.
 */
package app.purchase

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment

suspend fun saveWordLimit(fragment: PurchaseFragment, newLimit: Long) {
    // The key string matches the one loadWordLimit reads back, and edit suspends until the write
    // completes.
    fragment.preferenceRepository.dataStore.edit { preferences ->
        preferences[longPreferencesKey("premiumWordLimit")] = newLimit
    }
}

/** saveWordLimit as the block that the purchase screen launches. */
class SaveWordLimitCoroutine(private val fragment: PurchaseFragment, private val newLimit: Long, completion: Any?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = saveWordLimit(fragment, newLimit)
}

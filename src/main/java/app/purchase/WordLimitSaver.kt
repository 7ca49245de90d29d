package app.purchase

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment

suspend fun saveWordLimit(fragment: PurchaseFragment, newLimit: Long) {
    // The key name must match the "premiumWordLimit" key that loadWordLimit reads.
    fragment.userPreferencesRepository.dataStore.edit { preferences ->
        preferences[longPreferencesKey("premiumWordLimit")] = newLimit
    }
}

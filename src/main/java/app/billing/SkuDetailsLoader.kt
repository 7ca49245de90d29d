/*
 * Changes one SKU's entry in the purchase-history preferences store by passing
 * PurchaseSkuDisableLambda, built from the SKU, to DataStore's edit as one transactional update.
 */
package app.billing

import androidx.datastore.preferences.core.edit
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

class SkuDetailsLoader(
    private val dataSource: GooglePlayBillingDataSource,
    private val sku: String
) {

    suspend fun load() {
        val prefs = GooglePlayBillingDataSource.getPurchaseHistoryStore(dataSource, dataSource.context)
        prefs.edit(PurchaseSkuDisableLambda(sku, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}

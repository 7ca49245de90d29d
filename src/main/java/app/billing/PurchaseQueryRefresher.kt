/*
 * Changes one SKU's entry in the purchase preferences store by passing SkuDisableLambda, built
 * from the SKU, to DataStore's edit, which runs as a single transactional update.
 */
package app.billing

import androidx.datastore.preferences.core.edit
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

class PurchaseQueryRefresher(
    private val dataSource: GooglePlayBillingDataSource,
    private val sku: String
) {

    suspend fun refresh() {
        val prefs = GooglePlayBillingDataSource.getPurchaseStore(dataSource, dataSource.context)
        prefs.edit(SkuDisableLambda(sku, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}

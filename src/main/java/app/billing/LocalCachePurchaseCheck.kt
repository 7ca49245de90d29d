/*
 * Restores one SKU's state from the purchase preferences store. It reads a boolean keyed by the
 * SKU string and sets the SKU as purchased and acknowledged when it is true, or unpurchased when
 * it is false or absent.
 */
package app.billing

import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource
import kotlinx.coroutines.flow.first
import state.SkuState

class LocalCachePurchaseCheck(
    private val dataSource: GooglePlayBillingDataSource,
    private val sku: String
) {

    suspend fun check() {
        // first() takes a single snapshot and then stops collecting, so the check runs once per
        // call.
        val hasPurchased = GooglePlayBillingDataSource.getPurchaseStore(dataSource, dataSource.context)
            .data.first()[booleanPreferencesKey(sku)] ?: false

        Log.d(GooglePlayBillingDataSource.TAG, "queryFromLocalCache: $hasPurchased $sku")

        dataSource.setSkuState(
            sku,
            if (hasPurchased) SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            else SkuState.SKU_STATE_UNPURCHASED
        )
    }
}

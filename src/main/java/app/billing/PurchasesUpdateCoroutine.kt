/*
 * Forwards the SKU list of one purchase to the data source's purchases flow, one emission per
 * call.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

/**
 * Emits the SKUs of [purchase] to the purchases flow.
 */
internal suspend fun GooglePlayBillingDataSource.purchasesUpdate(purchase: Purchase) {
    purchasesFlow.emit(purchase.skus)
}

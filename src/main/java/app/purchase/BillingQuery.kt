package app.purchase

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

/**
 * The cast throws ClassCastException for any other data source type.
 */
suspend fun billingQuery(purchaseViewModel: PurchaseViewModel) {
    (purchaseViewModel.billingRepository.purchaseSubscription as GooglePlayBillingDataSource).queryPurchases()
}

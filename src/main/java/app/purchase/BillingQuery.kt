/*
 * Runs a purchase query on the Google Play billing data source, either as a plain suspend call or
 * through a block that screens launch, which ignores its scope argument.
 */
package app.purchase

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

suspend fun billingQuery(purchaseViewModel: PurchaseViewModel) {
    (purchaseViewModel.billingRepository.subscriptionRepository as GooglePlayBillingDataSource).queryPurchases()
}

/** billingQuery as the block that the screens launch. */
class BillingQuery(private val purchaseViewModel: PurchaseViewModel, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = billingQuery(purchaseViewModel)
}

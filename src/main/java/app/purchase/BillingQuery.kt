package app.purchase

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource
import kotlin.coroutines.Continuation

/**
 * The cast throws ClassCastException for any other data source type.
 */
suspend fun billingQuery(purchaseViewModel: PurchaseViewModel) {
    (purchaseViewModel.billingRepository.subscriptionRepository as GooglePlayBillingDataSource).queryPurchases()
}

/** The billing query as the detection screen launches it. */
class BillingQuery(private val purchaseViewModel: PurchaseViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = billingQuery(purchaseViewModel)
}

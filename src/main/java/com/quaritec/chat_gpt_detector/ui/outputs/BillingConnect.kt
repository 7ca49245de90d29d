/*
 * Casts any PurchaseSubscription to GooglePlayBillingDataSource, so another implementation throws
 * ClassCastException, and connects on the source's own scope when the client is not yet ready.
 */
package com.quaritec.chat_gpt_detector.ui.outputs

import billingapi.PurchaseSubscription
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource
import kotlinx.coroutines.launch

/** Connects the billing data source to Play unless connected, as the screens call it. */
fun PurchaseSubscription.connect() {
    val source = this as GooglePlayBillingDataSource
    if (!source.billingClient.isReady) source.scope.launch { source.connect() }
}

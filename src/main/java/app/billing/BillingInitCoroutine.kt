/*
 * Refreshes SKU details first, then queries the user's purchases.
 */
package app.billing

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

/**
 * Fetch new sku details and entitlements for the user and update them.
 */
internal suspend fun GooglePlayBillingDataSource.billingInit() {
    refreshSkus()
    queryPurchases()
}

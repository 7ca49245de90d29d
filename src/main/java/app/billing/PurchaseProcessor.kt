/*
 * Handles one purchase by first sorting its entries into consumable or not. Consumable purchases
 * are consumed. Others are acknowledged once through the billing client, each entry is saved as
 * enabled in the purchase store, and purchase.a() is passed to purchasedSkusFlow.o. The flag is a
 * shared reference, so the caller sees the final verdict.
 */
package app.billing

import android.util.Log
import androidx.datastore.preferences.core.edit
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import state.SkuState

class PurchaseProcessor(
    private val purchase: Purchase,
    private val dataSource: GooglePlayBillingDataSource,
    private val consumableFlag: Ref.BooleanRef
) {

    suspend fun process() {
        // A consumable entry sets the flag and continues. A non-consumable entry while the flag is
        // set clears it and stops the loop. Example: [consumable, other] ends false, but [other,
        // consumable] ends true.
        for (sku in purchase.a()) {
            if (dataSource.consumableSkus.contains(sku)) {
                consumableFlag.element = true
                continue
            }
            if (consumableFlag.element) {
                Log.e(
                    GooglePlayBillingDataSource.TAG,
                    "Purchase cannot contain a mixture of consumable" +
                        "and non-consumable items: ${purchase.a()}"
                )
                consumableFlag.element = false
                break
            }
        }

        // A flag still true sends the purchase to consumption and skips acknowledgement and the
        // store writes.
        if (consumableFlag.element) {
            GooglePlayBillingDataSource.consumePurchase(dataSource, purchase)
            dataSource.purchasedSkusFlow.o(purchase.a())
            return
        }

        // optBoolean defaults to true, so a missing "acknowledged" entry also returns here, with
        // no store write and no call to purchasedSkusFlow.o.
        if (purchase.c.optBoolean("acknowledged", true)) {
            return
        }

        val billingClient = dataSource.billingClient
        val purchaseToken = purchase.c()
            ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val deferred = CompletableDeferred<BillingResult>()
        // Acknowledge on the client; its answer completes the deferred
        billingClient.acknowledgePurchase(params) { deferred.complete(it) }
        val billingResult = deferred.await()

        // 0 is the Play Billing OK code. Only then are entries marked acknowledged and written to
        // the store.
        if (billingResult.responseCode == 0) {
            for (sku in purchase.a()) {
                dataSource.setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                val purchaseStore = GooglePlayBillingDataSource.getPurchaseStore(dataSource, dataSource.context)
                purchaseStore.edit(SkuEnableLambda(sku, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
            }
        } else {
            Log.e(GooglePlayBillingDataSource.TAG, "Error acknowledging purchase: ${purchase.a()}")
        }

        // This is reached after both success and failure, so purchasedSkusFlow.o is called either
        // way.
        Log.d(GooglePlayBillingDataSource.TAG, "processPurchaseList: ${purchase.a()}")
        dataSource.purchasedSkusFlow.o(purchase.a())
    }
}

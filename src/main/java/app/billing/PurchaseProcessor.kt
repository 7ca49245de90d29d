package app.billing

import android.text.TextUtils
import android.util.Log
import androidx.datastore.preferences.core.edit
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import r2.b_2
import r2.d_2
import r2.f0_2
import r2.j_2
import r2.z_2
import state.SkuState

class PurchaseProcessor(
    private val purchase: Purchase,
    private val dataSource: GooglePlayBillingDataSource,
    private val consumableFlag: Ref.BooleanRef
) {

    suspend fun process() {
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

        if (consumableFlag.element) {
            GooglePlayBillingDataSource.consumePurchase(dataSource, purchase)
            dataSource.purchasedSkusFlow.o(purchase.a())
            return
        }

        if (purchase.c.optBoolean("acknowledged", true)) {
            return
        }

        val billingClient = dataSource.billingClient
        val purchaseToken = purchase.c()
            ?: throw IllegalArgumentException("Purchase token must be set")
        val params = b_2(0, 0)
        params.b = purchaseToken
        val deferred = CompletableDeferred<j_2>()
        val listener = d_2(deferred)
        // Acknowledge on the client; early failures are logged and passed straight to the listener
        if (!billingClient.a()) {
            val result = z_2.j
            billingClient.f.k(m6.b_2.e0(2, 3, result))
            listener.a(result)
        } else if (TextUtils.isEmpty(params.b)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.")
            val result = z_2.g
            billingClient.f.k(m6.b_2.e0(26, 3, result))
            listener.a(result)
        } else if (!billingClient.l) {
            val result = z_2.b
            billingClient.f.k(m6.b_2.e0(27, 3, result))
            listener.a(result)
        } else if (billingClient.f(
                f0_2(billingClient, params, listener, 4),
                30000L,
                androidx.appcompat.widget.j_2(billingClient, listener, 11),
                billingClient.c()
            ) == null
        ) {
            val result = billingClient.d()
            billingClient.f.k(m6.b_2.e0(25, 3, result))
            listener.a(result)
        }
        val billingResult = deferred.await()

        if (billingResult.a == 0) {
            for (sku in purchase.a()) {
                dataSource.setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                val purchaseStore = GooglePlayBillingDataSource.getPurchaseStore(dataSource, dataSource.context)
                purchaseStore.edit(SkuEnableLambda(sku, null))
            }
        } else {
            Log.e(GooglePlayBillingDataSource.TAG, "Error acknowledging purchase: ${purchase.a()}")
        }

        Log.d(GooglePlayBillingDataSource.TAG, "processPurchaseList: ${purchase.a()}")
        dataSource.purchasedSkusFlow.o(purchase.a())
    }
}

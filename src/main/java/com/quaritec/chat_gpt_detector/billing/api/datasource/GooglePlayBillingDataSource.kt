package com.quaritec.chat_gpt_detector.billing.api.datasource

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import billingapi.PurchaseSubscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import flows.ValueFlowImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import state.SkuState
import ub.a0_2

/**
 * The app's Play Billing connection: it connects when a screen joins it to its lifecycle, keeps
 * the details and the owned state of each product, and refreshes the owned products on resume.
 */
class GooglePlayBillingDataSource(context: Context) : PurchaseSubscription, PurchasesUpdatedListener,
    BillingClientStateListener {

    @JvmField val context: Context = context.applicationContext
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    @JvmField val productDetailsFlows = (INAPP_PRODUCTS + SUBS_PRODUCTS).associateWith { ValueFlowImpl(null) }
    @JvmField val skuStateFlows =
        (INAPP_PRODUCTS + SUBS_PRODUCTS).associateWith { ValueFlowImpl(SkuState.SKU_STATE_UNPURCHASED) }
    @JvmField val billingState = a0_2(MutableSharedFlow(extraBufferCapacity = 1))

    private val purchasedProducts = ArrayList<String>()

    fun getPurchasedProducts(): ArrayList<String> = purchasedProducts

    fun setSkuState(sku: String, state: SkuState) {
        skuStateFlows[sku]?.setValue(state)
    }

    override fun onCreate(owner: LifecycleOwner) = connect()

    override fun connect() {
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun refresh() {
        if (billingClient.isReady) {
            refreshSkus()
            queryPurchases()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (billingClient.isReady) queryPurchases()
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            refreshSkus()
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    /** Asks Play for the details of every product and puts them into productDetailsFlows. */
    fun refreshSkus() {
        for ((type, ids) in listOf(BillingClient.ProductType.INAPP to INAPP_PRODUCTS, BillingClient.ProductType.SUBS to SUBS_PRODUCTS)) {
            val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    details.forEach { productDetailsFlows[it.productId]?.setValue(it) }
                } else {
                    Log.e(TAG, "onProductDetailsResponse: ${result.debugMessage}")
                }
            }
        }
    }

    /** Asks Play which products the user owns and marks those owned and the others not. */
    fun queryPurchases() {
        val owned = ArrayList<String>()
        var pending = 2
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases.forEach { owned.addAll(it.products) }
                }
                if (--pending == 0) {
                    purchasedProducts.clear()
                    purchasedProducts.addAll(owned)
                    skuStateFlows.keys.forEach {
                        setSkuState(it, if (it in owned) SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED else SkuState.SKU_STATE_UNPURCHASED)
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated: ${result.responseCode} ${result.debugMessage}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) queryPurchases()
    }

    companion object {
        const val TAG = "GooglePlayBillingDataSource"
        val INAPP_PRODUCTS = listOf("premium_word_tokens")
        val SUBS_PRODUCTS = listOf("premium_subscription_monthly", "com.quaritec.chat_gpt_detector.weekly")
    }
}

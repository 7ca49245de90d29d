/*
 * Lifecycle callbacks and refresh start either the connection or a purchase query on a main-thread
 * scope. onBillingSetupFinished runs billingInit on success; on failure it emits
 * BILLING_UNAVAILABLE and checks each product through LocalCachePurchaseCheck. queryPurchases runs
 * under a mutex and rebuilds purchasedProducts and each SkuState flow from Play's answer.
 * onPurchasesUpdated sends new purchases through handlePurchase, and querySkuDetails fills
 * productDetailsFlows. The companion shares one DataStore per file name across instances.
 */
package com.quaritec.chat_gpt_detector.billing.api.datasource

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LifecycleOwner
import app.billing.LocalCachePurchaseCheck
import app.billing.PurchaseProcessor
import app.billing.PurchaseQueryRefresher
import app.billing.SkuDetailsLoader
import app.billing.billingInit
import app.billing.billingSetupStarted
import app.billing.skuRefresh
import app.state.BillingState
import billingapi.PurchaseSubscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import flows.ValueFlowImpl
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import state.SkuState
import ub.a0_2

/**
 * The app's Play Billing connection: it connects when a screen joins it to its lifecycle, keeps
 * the details and the owned state of each product, acknowledges new purchases, and refreshes the
 * owned products on resume. It consumes none, as the app reads owning the token purchase as
 * premium. It keeps each product's owned flag in a DataStore for when Play can't be reached.
 */
class GooglePlayBillingDataSource(context: Context) : PurchaseSubscription, PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * The application context, so this source, which the AppContainer holds for the app's life,
     * keeps no activity alive.
     */
    @JvmField val context: Context = context.applicationContext
    /**
     * Work launched here runs on the main thread, and SupervisorJob keeps one failed launch from
     * cancelling the rest.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * This source is the purchases listener, so every purchase flow result reaches
     * onPurchasesUpdated.
     */
    @JvmField val billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    @JvmField val consumableSkus: Collection<String> = emptyList()
    /**
     * One flow per known product id, starting at null until querySkuDetails fills it; ids outside
     * the two lists have no flow.
     */
    @JvmField val productDetailsFlows = (INAPP_PRODUCTS + SUBS_PRODUCTS).associateWith { ValueFlowImpl(null) }
    /**
     * Every product starts unpurchased until queryPurchases finds it owned.
     */
    @JvmField val skuStateFlows =
        (INAPP_PRODUCTS + SUBS_PRODUCTS).associateWith { ValueFlowImpl(SkuState.SKU_STATE_UNPURCHASED) }

    /** Billing events (BillingState): the setup starting, Play unavailable, the purchases read again. */
    @JvmField val billingState = a0_2(MutableSharedFlow(extraBufferCapacity = 4))
    /**
     * billingSetupState and purchaseStateFlow are this same flow, not copies. With no collector an
     * emitted event is dropped, and up to four events can wait for slow collectors before emit
     * suspends.
     */
    @JvmField val billingSetupState = billingState
    @JvmField val purchaseStateFlow = billingState

    /** The product ids of each purchase newly acknowledged. */
    @JvmField val purchasedSkusFlow = a0_2(MutableSharedFlow(extraBufferCapacity = 4))
    /**
     * billingStateFlow and purchasesFlow are the same flow as purchasedSkusFlow.
     */
    @JvmField val billingStateFlow = purchasedSkusFlow
    @JvmField val purchasesFlow = purchasedSkusFlow

    /**
     * The elapsedRealtime of the last finished refreshSkus; 0 means it never ran.
     */
    var lastSkuRefreshTime = 0L
    /**
     * Product ids owned as of the last queryPurchases, minus any consumed since; both getters
     * return this list itself, not a copy.
     */
    private val purchasedProducts = ArrayList<String>()
    /**
     * Serialises queryPurchases, so overlapping resumes and refreshes can't interleave their clear
     * and addAll.
     */
    private val queryLock = Mutex()

    fun getPurchasedProducts(): ArrayList<String> = purchasedProducts

    fun getPurchasedProductIds(): Collection<String> = purchasedProducts

    fun setSkuState(sku: String, state: SkuState) {
        // An id with no flow is ignored.
        skuStateFlows[sku]?.setValue(state)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Connects only when not already ready; onBillingSetupFinished then decides what follows.
        if (!billingClient.isReady) scope.launch { connect() }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Nothing happens while not connected; onCreate or refresh is what starts the connection.
        if (billingClient.isReady) scope.launch {
            skuRefresh(true)
            queryPurchases()
        }
    }

    override fun refresh() {
        // When ready only the purchases are read again; otherwise it connects and the setup
        // callback takes over.
        if (billingClient.isReady) scope.launch { queryPurchases() } else scope.launch { connect() }
    }

    /** Starts the connection to Play; onBillingSetupFinished hears how it went. */
    suspend fun connect() {
        // billingSetupStarted finishes before startConnection is called, so its work precedes any
        // setup result.
        billingSetupStarted()
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}")
        // Work moves into scope so the suspending emit can run and the flows update on the main
        // thread.
        scope.launch {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                billingInit()
            } else {
                billingState.emit(BillingState.BILLING_UNAVAILABLE)
                // With Play unreachable, each product's owned state comes from
                // LocalCachePurchaseCheck instead, one check per key of skuStateFlows, three in
                // all.
                skuStateFlows.keys.forEach { LocalCachePurchaseCheck(this@GooglePlayBillingDataSource, it).check() }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    /** Asks Play for the details of every product and puts them into productDetailsFlows. */
    suspend fun refreshSkus() {
        // One query per product type, each list paired with its own type.
        querySkuDetails(this, BillingClient.ProductType.INAPP, INAPP_PRODUCTS)
        querySkuDetails(this, BillingClient.ProductType.SUBS, SUBS_PRODUCTS)
        // Stamped only after both queries have returned.
        lastSkuRefreshTime = SystemClock.elapsedRealtime()
    }

    /**
     * Asks Play which products the user owns, acknowledges each new purchase, marks the others not
     * owned, and reports PURCHASE_RESTORED.
     */
    suspend fun queryPurchases() = queryLock.withLock {
        val purchases = ArrayList<Purchase>()
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            // Each async callback becomes a suspend point, and a non-OK answer counts as no
            // purchases of that type, so its products are marked unowned below.
            purchases += suspendCancellableCoroutine<List<Purchase>> { continuation ->
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, found ->
                    continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) found else emptyList())
                }
            }
        }
        // One purchase can carry several ids; for example, a token purchase plus a monthly
        // subscription give [premium_word_tokens, premium_subscription_monthly].
        val owned = purchases.flatMap { it.products }
        // Replaced wholesale, so ids that Play no longer returns drop out.
        purchasedProducts.clear()
        purchasedProducts.addAll(owned)
        // Every known id is set one way or the other; ids that Play returns outside the lists stay
        // only in purchasedProducts.
        for (sku in skuStateFlows.keys) {
            if (sku in owned) {
                // Anything Play returns is shown at once as purchased and acknowledged;
                // handlePurchase below still runs on each purchase.
                setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            } else {
                setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                PurchaseQueryRefresher(this, sku).refresh()
                SkuDetailsLoader(this, sku).load()
            }
        }
        // Runs after the state loop, so handlePurchase sees the flows already set by this query.
        purchases.forEach { handlePurchase(this, it) }
        // Emitted after every finished query, even when Play returned no purchases.
        billingState.emit(BillingState.PURCHASE_RESTORED)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated: ${result.responseCode} ${result.debugMessage}")
        // Errors, user cancellations and a null list stop after the log line; only an OK result
        // with purchases goes on.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            scope.launch { purchases.forEach { handlePurchase(this@GooglePlayBillingDataSource, it) } }
        }
    }

    companion object {
        const val TAG = "GooglePlayBillingDataSource"
        val INAPP_PRODUCTS = listOf("premium_word_tokens")
        val SUBS_PRODUCTS = listOf("premium_subscription_monthly", "com.quaritec.chat_gpt_detector.weekly")
        /**
         * Keyed by absolute file path, guarded by synchronized, and shared by every instance of
         * the source.
         */
        private val stores = HashMap<String, DataStore<Preferences>>()

        /** One DataStore per file, as DataStore allows no second one on the same file. */
        private fun store(context: Context, name: String): DataStore<Preferences> = synchronized(stores) {
            val file = context.preferencesDataStoreFile(name)
            // getOrPut creates the DataStore only on the first request for that path; later calls
            // from any instance get the same one.
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
        }

        /** Each product's owned flag, as last acknowledged or found missing. */
        @JvmStatic
        fun getPurchaseStore(dataSource: GooglePlayBillingDataSource, context: Context) = store(context, "purchases")

        /** Each product's flag in the purchase history. */
        @JvmStatic
        fun getPurchaseHistoryStore(dataSource: GooglePlayBillingDataSource, context: Context) =
            store(context, "purchase_history")

        /** Acknowledges one purchase unless it is already. */
        @JvmStatic
        suspend fun handlePurchase(dataSource: GooglePlayBillingDataSource, purchase: Purchase?) {
            // A null purchase is skipped, and each call gets its own fresh BooleanRef.
            if (purchase != null) PurchaseProcessor(purchase, dataSource, Ref.BooleanRef()).process()
        }

        /** Consumes a purchase of tokens, which the user then owns no more and may buy again. */
        @JvmStatic
        suspend fun consumePurchase(dataSource: GooglePlayBillingDataSource, purchase: Purchase) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.c()).build()
            // Suspends until Play answers; the token handed back in the callback is not used.
            val result = suspendCancellableCoroutine { continuation ->
                dataSource.billingClient.consumeAsync(params) { result, _ -> continuation.resume(result) }
            }
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // On success the ids leave purchasedProducts and their state flows go back to
                // unpurchased; on failure both stay as they were.
                dataSource.purchasedProducts.removeAll(purchase.products.toSet())
                purchase.products.forEach { dataSource.setSkuState(it, SkuState.SKU_STATE_UNPURCHASED) }
            } else {
                Log.e(TAG, "Error consuming purchase: ${result.debugMessage}")
            }
        }

        @JvmStatic
        suspend fun queryPurchases(dataSource: GooglePlayBillingDataSource) = dataSource.queryPurchases()

        /** Asks Play for the details of the given products of one type. */
        @JvmStatic
        suspend fun querySkuDetails(dataSource: GooglePlayBillingDataSource, productType: String?, skus: List<String>?) {
            // A null type or null list returns at once, with no query and no change to any flow.
            if (productType == null || skus == null) return
            val products = skus.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build() }
            val details = suspendCancellableCoroutine<List<ProductDetails>> { continuation ->
                dataSource.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, found ->
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) Log.e(TAG, "onProductDetailsResponse: ${result.debugMessage}")
                    continuation.resume(found)
                }
            }
            // Details for ids without a flow are dropped, and ids that Play doesn't return keep
            // their last value.
            details.forEach { dataSource.productDetailsFlows[it.productId]?.setValue(it) }
        }
    }
}

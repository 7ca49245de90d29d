/*
 * Turns each emitted product details object into a currency-and-amount string and passes it to the
 * wrapped collector. One-time products use their single offer; subscriptions use the first pricing
 * phase of the offer at phaseIndex. Any failure yields an empty string, so the delegate always
 * gets exactly one value per input.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.ProductDetails
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps product details to a formatted price string such as "USD 9.99".
 */
class SkuPriceFormatter(private val delegate: FlowCollector<Any>, private val phaseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val sku = value as ProductDetails?
        var mediumLevel = ""
        try {
            val price: String
            // A null sku also lands here, because its productType is null, and ends with an empty
            // price.
            if (sku?.productType != "subs") {
                val offer = sku?.oneTimePurchaseOfferDetails
                price = if (sku != null && offer != null) {
                    // Micros divide by a million: 9_990_000 with code USD gives "USD 9.99", always
                    // with a dot as decimal separator.
                    val micros = offer.priceAmountMicros
                    Log.d("purchase_test", "getSkuPrice: $micros")
                    "${sku.oneTimePurchaseOfferDetails?.priceCurrencyCode} ${"%.2f".format(Locale.ENGLISH, micros / 1_000_000.0f)}"
                } else {
                    ""
                }
            } else {
                // A missing offer list or a phaseIndex outside it throws here, before price is
                // set, and falls to the catch.
                Log.d("purchase_test", "getSkuPrice: ${sku!!.subscriptionOfferDetails!![phaseIndex].pricingPhases.pricingPhaseList.first().priceAmountMicros}")
                val offers = sku.subscriptionOfferDetails!!
                price = "${offers[phaseIndex].pricingPhases.pricingPhaseList.first().priceCurrencyCode} ${"%.2f".format(Locale.ENGLISH, offers[phaseIndex].pricingPhases.pricingPhaseList.first().priceAmountMicros / 1_000_000.0f)}"
            }
            Log.d("purchase_test", "getSkuPrice: $price")
            mediumLevel = price
        } catch (e: Exception) {
            // An empty price is emitted when the details can't be read
        }
        delegate.emit(mediumLevel)
    }
}

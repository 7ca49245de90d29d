// Stand-in for Play Billing (not served here): one product of the catalogue in billing-products.json.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import playbilling.ProductInfo;
import playbilling.SubscriptionOffer;

public final class ProductDetails extends ProductInfo {
    /** One price of an offer. */
    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    /** The prices of a subscription offer. */
    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class SubscriptionOfferDetails extends SubscriptionOffer {
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class OneTimePurchaseOfferDetails extends OneTimeOffer {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(String offerToken, PricingPhase price) {
            this.offerToken = offerToken;
            this.price = price;
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }
    }

    private final String productId;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    /**
     * Play's ProductDetails cannot be built by app code; here each JSON entry becomes one, and
     * missing fields fall to optString's empty string and optLong's zero.
     */
    ProductDetails(JSONObject json) {
        productId = json.optString("productId");
        productType = json.optString("type");
        PricingPhase price = new PricingPhase(json.optLong("priceMicros"), json.optString("currency"));
        String offerToken = json.optString("offerToken");
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            oneTimeOffer = null;
            // Every subscription gets exactly one offer with a single pricing phase; in Play an
            // offer may list several, such as a free trial before the base price.
            subscriptionOffers = Collections.singletonList(new SubscriptionOfferDetails(offerToken, price));
        } else {
            oneTimeOffer = new OneTimePurchaseOfferDetails(offerToken, price);
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    @SuppressWarnings("unchecked")
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return (List<SubscriptionOfferDetails>) (List<?>) subscriptionOffers;
    }
}

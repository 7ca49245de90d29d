// Stand-in for Play Billing (not served here). It connects at once, lists the products of
// billing-products.json and answers every purchase flow unpaid: the user is reported to have
// cancelled, and no purchase is ever owned unless a test records one with ownForTest. Owned
// purchases are acknowledged, and consumed ones are owned no more, as in Play.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    private static final List<Purchase> OWNED = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even when no listener was set, whereas Play Billing's build throws
         * IllegalArgumentException; enablePendingPurchases is likewise ignored here.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Records a new (not yet acknowledged) purchase of productId as owned; only tests call this. */
    public static void ownForTest(String productId) {
        try {
            OWNED.add(new Purchase(new JSONObject().put("productIds", new JSONArray().put(productId))
                    .put("purchaseToken", "test-" + productId + "-" + OWNED.size()).put("acknowledged", false)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearOwnedForTest() {
        OWNED.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Becomes ready at once and always reports OK, and onBillingServiceDisconnected is never
     * called; Play connects to the Play Store service asynchronously and can fail or drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * None of these calls check ready, unlike Play Billing, which answers SERVICE_DISCONNECTED
     * while not connected.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : catalogue()) {
            for (QueryProductDetailsParams.Product product : params.products) {
                if (product.productId.equals(details.getProductId()) && product.productType.equals(details.getProductType())) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(ok(), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            for (ProductDetails details : catalogue()) {
                if (purchase.a().contains(details.getProductId()) && details.getProductType().equals(params.productType)) {
                    owned.add(purchase);
                }
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(ok(), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : OWNED) {
            if (purchase.c().equals(params.purchaseToken)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        OWNED.removeIf(purchase -> purchase.c().equals(params.purchaseToken));
        handler.post(() -> responseListener.onConsumeResponse(ok(), params.purchaseToken));
    }

    /**
     * Shows no purchase screen: the listener always gets USER_CANCELED with null purchases, while
     * the launch itself reports OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "No payment is taken here."), null));
        return ok();
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static List<ProductDetails> catalogue() {
        List<ProductDetails> products = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream("/billing-products.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                products.add(new ProductDetails(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("billing-products.json is unreadable", e);
        }
        return products;
    }
}

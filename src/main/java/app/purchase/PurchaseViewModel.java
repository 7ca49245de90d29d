/*
 * Gives the purchase screen access to the Google Play billing data source. It exposes
 * product-detail and SKU-state flows as LiveData, checks the purchased product ids against
 * "premium_word_tokens", and starts a purchase. To start a purchase it builds product parameters
 * from the cached details and launches a coroutine in the data source's scope. Every method except
 * getDataSource casts subscriptionRepository to GooglePlayBillingDataSource, so the repository has
 * to hold that type.
 */
package app.purchase;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import android.util.Log;

import app.billing.BillingUnavailableLambda;
import app.billing.SkuPriceFlow;

import androidx.appcompat.widget.z_2;
import androidx.fragment.app.d0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import billingapi.PurchaseSubscription;

import billingflow.LaunchBillingTask;

import com.google.android.gms.internal.play_billing.zzm;
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;

import container.AppContainer;

import defaults.DefaultMarker;

import flowmaps.MappedFlow;

import flows.ValueFlow;
import flows.ValueFlowImpl;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jvm.KotlinHelpers;

import lambdas.CoroutineBuilders;

import playbilling.FlowParamsBuilder;
import playbilling.ProductInfo;
import playbilling.ProductParams;
import playbilling.SubscriptionOffer;


public final class PurchaseViewModel extends ViewModel {

    public final AppContainer billingRepository;

    public PurchaseViewModel(AppContainer billingRepository) {
        super();
        this.billingRepository = billingRepository;
    }

    public final PurchaseSubscription getDataSource() {
        // Unlike the other methods, this one casts the same repository field to
        // PurchaseSubscription.
        return (PurchaseSubscription) billingRepository.subscriptionRepository;
    }

    public final androidx.lifecycle.j_2 getProductDetailsLiveData(String productId) {
        GooglePlayBillingDataSource source = (GooglePlayBillingDataSource) this.billingRepository.subscriptionRepository;
        Object flow = source.productDetailsFlows.get(productId);
        // The product id must already have a flow in productDetailsFlows; otherwise the null check
        // fails.
        KotlinHelpers.checkNotNull(flow);
        return KotlinHelpers.asLiveData(new SkuPriceFlow((ValueFlow) flow));
    }

    public final boolean hasNonPremiumPurchases() {
        GooglePlayBillingDataSource source = (GooglePlayBillingDataSource) this.billingRepository.subscriptionRepository;

        // True as soon as any purchased id differs from "premium_word_tokens";
        // ["premium_word_tokens", "x"] gives true, and an empty list gives false.
        for (String product : (ArrayList<String>) source.getPurchasedProducts()) {
            if (!KotlinHelpers.areEqual(product, "premium_word_tokens")) {
                return true;
            }
        }

        return false;
    }

    public final boolean isPremiumPurchased() {
        GooglePlayBillingDataSource source = (GooglePlayBillingDataSource) this.billingRepository.subscriptionRepository;

        boolean found = false;
        // Logs each product until the first match and stops there; an empty list gives false.
        for (String product : (ArrayList<String>) source.getPurchasedProducts()) {
            Log.d("PurchaseFragment", "isProductPurchased: " + product);
            if (KotlinHelpers.areEqual(product, "premium_word_tokens")) {
                found = true;
                break;
            }
        }

        return found;
    }

    public final void launchBillingFlow(d0_2 activity, String sku, String... upgradeSkusVarargs) {
        String[] upgradeSkus = Arrays.copyOf(upgradeSkusVarargs, upgradeSkusVarargs.length);
        // The copied skus are passed on to LaunchBillingTask together with the flow parameters.
        String[] skusCopy = Arrays.copyOf(upgradeSkus, upgradeSkus.length);
        GooglePlayBillingDataSource source = (GooglePlayBillingDataSource) this.billingRepository.subscriptionRepository;
        ValueFlow flow = (ValueFlow) source.productDetailsFlows.get(sku);
        ProductInfo productDetails;
        // A missing flow or an empty cached value both lead to the unavailable branch below.
        if (flow != null) {
            productDetails = (ProductInfo) ((ValueFlowImpl) flow).getValue();
        } else {
            productDetails = null;
        }
        Function2<Object, Object, Object> task;
        if (productDetails != null) {
            new ArrayList<>();
            ProductParams productParams;
            // Subscriptions use the token of their first offer, so subscriptionOffers must be
            // non-null and non-empty.
            if (KotlinHelpers.areEqual(productDetails.productType, "subs")) {
                List offers = productDetails.subscriptionOffers;
                KotlinHelpers.checkNotNull(offers);
                String offerToken = ((SubscriptionOffer) offers.get(0)).offerToken;
                z_2 paramsBuilder = new z_2((DefaultMarker) null);
                paramsBuilder.b = productDetails;
                if (productDetails.getOneTimeOffer() != null) {
                    paramsBuilder.c = productDetails.getOneTimeOffer().offerToken;
                }
                paramsBuilder.c = offerToken;
                zzm.zzc((ProductInfo) paramsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc((String) paramsBuilder.c, "offerToken is required for constructing ProductDetailsParams.");
                productParams = new ProductParams(paramsBuilder);
            } else {
                z_2 paramsBuilder = new z_2((DefaultMarker) null);
                paramsBuilder.b = productDetails;
                if (productDetails.getOneTimeOffer() != null) {
                    paramsBuilder.c = productDetails.getOneTimeOffer().offerToken;
                }
                zzm.zzc((ProductInfo) paramsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc((String) paramsBuilder.c, "offerToken is required for constructing ProductDetailsParams.");
                productParams = new ProductParams(paramsBuilder);
            }
            // The billing flow is built around this single product.
            List list = CollectionsKt.listOf(productParams);
            FlowParamsBuilder flowParams = new FlowParamsBuilder(0);
            flowParams.productParamsList = new ArrayList<>(list);
            String[] skus = Arrays.copyOf(skusCopy, skusCopy.length);
            task = new LaunchBillingTask(source, skus, flowParams, activity, null);
        } else {
            String message = "SkuDetails not found for: ".concat(sku);
            Log.e(GooglePlayBillingDataSource.TAG, message);
            // When the details are missing, the error is logged and the data source's unavailable
            // handler runs in place of the purchase.
            task = new BillingUnavailableLambda(source, null);
        }
        // Both branches end here, so the coroutine either starts the Play purchase or reports that
        // billing is unavailable.
        CoroutineBuilders.launch(source.scope, null, task, 3);
    }


    public final k0_2 getSkuDetailsLiveData(String sku) {
        GooglePlayBillingDataSource source = (GooglePlayBillingDataSource) this.billingRepository.subscriptionRepository;
        Object flow = source.skuStateFlows.get(sku);
        // The sku must have a state flow in skuStateFlows, or the null check fails.
        KotlinHelpers.checkNotNull(flow);

        return KotlinHelpers.asLiveData(new MappedFlow((ValueFlow) flow, 2));
    }
}

// Stand-in for Play Billing (not served here): the products of one purchase flow.
package com.android.billingclient.api;

import java.util.List;

import playbilling.ProductParams;

public final class BillingFlowParams {
    public final List<ProductParams> productParams;

    public BillingFlowParams(List<ProductParams> productParams) {
        this.productParams = productParams;
    }
}

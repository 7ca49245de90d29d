// Stand-in for Play Billing (not served here): an owned product, from Play's purchase JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase JSON: productIds, purchaseToken, acknowledged. */
    public final JSONObject c;

    /**
     * Takes parsed JSON and no signature, unlike Play's Purchase, built from a JSON string and its
     * signature.
     */
    public Purchase(JSONObject json) {
        this.c = json;
    }

    /** The product ids. */
    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    public List<String> getSkus() {
        return a();
    }

    public List<String> getProducts() {
        return a();
    }

    /** The purchase token. */
    public String c() {
        return c.optString("purchaseToken", null);
    }
}

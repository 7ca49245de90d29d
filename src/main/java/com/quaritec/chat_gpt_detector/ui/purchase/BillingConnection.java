/*
 * Static entry points with no instances; attach just calls the source's refresh.
 */
package com.quaritec.chat_gpt_detector.ui.purchase;

import billingapi.PurchaseSubscription;

/**
 * Joins the billing data source to the purchase screen while its view lives: attach asks Play again
 * what the user owns; detach leaves the connection to the screens that still hold it.
 */
public final class BillingConnection {
    private BillingConnection() {
    }

    public static void attach(PurchaseSubscription dataSource) {
        // For GooglePlayBillingDataSource this reads the purchases again if ready, and otherwise
        // connects first.
        dataSource.refresh();
    }

    public static void detach(PurchaseSubscription dataSource) {
    }
}

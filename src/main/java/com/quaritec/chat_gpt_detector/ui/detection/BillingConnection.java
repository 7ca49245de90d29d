package com.quaritec.chat_gpt_detector.ui.detection;

import billingapi.PurchaseSubscription;

/**
 * Joins the detection screen to the app's billing data source: start connects it. The source is
 * the app container's and other screens use it too, so stop leaves the connection open.
 */
public final class BillingConnection {
    private BillingConnection() {
    }

    public static void start(PurchaseSubscription dataSource) {
        dataSource.connect();
    }

    public static void stop(PurchaseSubscription dataSource) {
    }
}

/*
 * Static forwards with no instances: start and stop pass the data source straight to the purchase
 * package's attach and detach.
 */
package com.quaritec.chat_gpt_detector.ui.detection;

import billingapi.PurchaseSubscription;

/** The purchase screen's BillingConnection under the detection screen's names: start attaches, stop detaches. */
public final class BillingConnection {
    private BillingConnection() {
    }

    public static void start(PurchaseSubscription dataSource) {
        // So start simply asks the source to refresh.
        com.quaritec.chat_gpt_detector.ui.purchase.BillingConnection.attach(dataSource);
    }

    public static void stop(PurchaseSubscription dataSource) {
        com.quaritec.chat_gpt_detector.ui.purchase.BillingConnection.detach(dataSource);
    }
}

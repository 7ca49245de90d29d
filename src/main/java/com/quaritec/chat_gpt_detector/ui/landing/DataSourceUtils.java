/*
 * Static helpers: initialize adds the data source as an observer of the owner's lifecycle, so its
 * onCreate and onResume run; startListening takes it off again.
 */
package com.quaritec.chat_gpt_detector.ui.landing;

import androidx.lifecycle.LifecycleOwner;

import billingapi.PurchaseSubscription;

/** Joins the billing data source to a screen's lifecycle (initialize) and takes it off again. */
public final class DataSourceUtils {
    private DataSourceUtils() {
    }

    public static void initialize(LifecycleOwner owner, PurchaseSubscription dataSource) {
        // An observer added twice counts once, and on adding it is brought up to the lifecycle's
        // current state.
        owner.getLifecycle().addObserver(dataSource);
    }

    public static void startListening(LifecycleOwner owner, PurchaseSubscription dataSource) {
        owner.getLifecycle().removeObserver(dataSource);
    }
}

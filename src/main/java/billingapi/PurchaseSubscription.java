package billingapi;

import androidx.lifecycle.DefaultLifecycleObserver;

/** The billing data source as the screens join it to their lifecycles. */
public interface PurchaseSubscription extends DefaultLifecycleObserver {
    /** Asks Play again what the user owns. */
    void refresh();
}

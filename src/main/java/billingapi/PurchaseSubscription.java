package billingapi;

import androidx.lifecycle.DefaultLifecycleObserver;

/** The billing data source as the screens join it to their lifecycles. */
public interface PurchaseSubscription extends DefaultLifecycleObserver {
    /** Connects to Play billing unless connected. */
    void connect();

    /** Asks Play again for the products and what the user owns. */
    void refresh();
}

package billingapi;

import androidx.lifecycle.DefaultLifecycleObserver;

/** The billing data source as the screens join it to their lifecycles; refresh asks Play again what the user owns. */
public interface PurchaseSubscription extends DefaultLifecycleObserver {
    void refresh();
}

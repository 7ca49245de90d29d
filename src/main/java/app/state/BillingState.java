package app.state;

/** Billing events that the purchase screen reports to the user. */
public enum BillingState {
    BILLING_UNAVAILABLE,
    PURCHASE_RESTORED
}

/*
 * Three constants with no fields; their ordinals follow the declared order, with
 * BILLING_UNAVAILABLE at zero.
 */
package app.state;

/** Billing events: the connection starting, Play unavailable, the owned purchases read again. */
public enum BillingState {
    BILLING_UNAVAILABLE,
    PURCHASE_RESTORED,
    BILLING_SETUP_STARTED
}

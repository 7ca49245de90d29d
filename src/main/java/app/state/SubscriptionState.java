/*
 * A process-wide static flag that stays false until some code sets it; the private constructor
 * keeps the class from being instantiated.
 */
package app.state;

/** Set once the user is known to hold a subscription; no app-open ad is shown then. */
public final class SubscriptionState {
    public static boolean subscribed;

    private SubscriptionState() {
    }
}

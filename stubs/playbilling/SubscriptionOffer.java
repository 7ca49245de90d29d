// Stand-in for Play Billing (not served here): a subscription offer as the app reads it.
package playbilling;

public abstract class SubscriptionOffer {
    public String offerToken;
}

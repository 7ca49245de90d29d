// Stand-in for Play Billing (not served here): the product-details fields the app reads directly.
package playbilling;

import java.util.List;

public abstract class ProductInfo {
    /** A one-time purchase offer. */
    public abstract static class OneTimeOffer {
        public String offerToken;
    }

    public String productType;
    public List<SubscriptionOffer> subscriptionOffers;

    public abstract OneTimeOffer getOneTimeOffer();
}

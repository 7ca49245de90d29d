// Stand-in for Play Billing (not served here): BillingFlowParams.ProductDetailsParams.
package playbilling;

import androidx.appcompat.widget.z_2;

import com.android.billingclient.api.ProductDetails;

public final class ProductParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    /**
     * Product details are not checked for null here, while Play Billing's builder requires them.
     */
    public ProductParams(z_2 builder) {
        this.productDetails = (ProductDetails) builder.b;
        this.offerToken = (String) builder.c;
    }
}

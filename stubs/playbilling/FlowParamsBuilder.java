// Stand-in for Play Billing (not served here): BillingFlowParams.Builder.
package playbilling;

import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;

public final class FlowParamsBuilder {
    public ArrayList<ProductParams> productParamsList;

    public FlowParamsBuilder(int unused) {
    }

    /**
     * Unlike Play Billing's builder, build() does not reject a missing or empty product list.
     */
    public BillingFlowParams build() {
        return new BillingFlowParams(productParamsList);
    }
}

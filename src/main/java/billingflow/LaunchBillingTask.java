/*
 * When invoked, asks the data source's BillingClient to show the purchase flow on activity, using
 * the built flow parameters. A response code other than OK is only logged, with its debug message.
 * The body always returns Unit and never throws for a failed launch.
 */
package billingflow;

import kotlin.jvm.functions.Function2;
import android.util.Log;

import androidx.fragment.app.d0_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;


import playbilling.FlowParamsBuilder;

/** Opens Play's purchase flow for the product that the flow parameters name. */
public final class LaunchBillingTask implements Function2<Object, Object, Object> {
    public final GooglePlayBillingDataSource source;
    public final String[] upgradeSkus;
    public final FlowParamsBuilder flowParams;
    public final d0_2 activity;

    public LaunchBillingTask(GooglePlayBillingDataSource source, String[] upgradeSkus, FlowParamsBuilder flowParams,
                             d0_2 activity, Object completion) {
        this.source = source;
        this.upgradeSkus = upgradeSkus;
        this.flowParams = flowParams;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // build is called on each invoke, so the parameters are whatever the builder holds at that
        // moment.
        BillingResult result = source.billingClient.launchBillingFlow(activity, flowParams.build());
        // OK only means the flow was shown; the purchase outcome arrives later through the billing
        // client's purchases listener.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(GooglePlayBillingDataSource.TAG, "Billing failed: " + result.getDebugMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Handles values pushed to the purchase fragment, with type choosing the stream: 0 for billing
 * state, 1 for the purchased product list, 2 for the word-token amount, and any other for the
 * token price. Billing state shows restore or connection alerts and resets the fragment's isReady
 * and hasSavings flags. The product list starts a premium token check in the background. The token
 * cases share the fragment's placeholderPrice and lastUpdateTime fields, so each one redraws the
 * price and label using the value the other stored. Every case returns Unit.
 */
package app.purchase;

import androidx.appcompat.view.ContextThemeWrapper;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import app.signin.DialogButtonListener;

import app.state.BillingState;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;



import java.util.Collection;
import java.util.List;

import jvm.KotlinHelpers;

import lambdas.CoroutineBuilders;

import shared.Alert;
import shared.AlertBuilder;
import shared.AlertParams;




public final class PurchaseStateHandler extends Lambda implements Function1 {
    public final int type;
    public final PurchaseFragment fragment;

    public PurchaseStateHandler(PurchaseFragment purchaseFragment, int i) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.type = i;
        this.fragment = purchaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                BillingState state = (BillingState) obj;
                Log.d("state_debug", "onViewCreated: " + state);
                // A restored state is acted on only while isReady is set; clearing it below keeps
                // the alert from reappearing on later restored states.
                if (state == BillingState.PURCHASE_RESTORED) {
                    if (fragment.isReady) {
                        PurchaseViewModel viewModel = fragment.getPurchaseViewModel();
                        Collection elements = ((GooglePlayBillingDataSource) viewModel.billingRepository.subscriptionRepository).getPurchasedProducts();
                        // A non-empty purchased list gets the plain success message; an empty one
                        // gets a "not premium yet" message and, only in this branch, a bold title.
                        if (!elements.isEmpty()) {
                            AlertBuilder builder = new AlertBuilder(fragment.S());
                            ((AlertParams) builder.params).message = "Successfully restored.";
                            builder.setPositiveButton("Ok", new DialogButtonListener(3));
                            builder.create().show();
                        } else {
                            AlertBuilder builder = new AlertBuilder(fragment.S());
                            ((AlertParams) builder.params).message = "Successfully restored, but you are not a premium member yet!";
                            builder.setPositiveButton("Ok", new DialogButtonListener(4));
                            Alert alertDialog = builder.create();
                            alertDialog.setOnShowListener(new BoldTitleOnShowListener(alertDialog));
                            alertDialog.show();
                        }
                        fragment.isReady = false;
                        // Refreshes the purchase button for the product that is currently
                        // selected, now that the restore is finished.
                        fragment.updatePurchaseButton(fragment.selectedProductId);
                    }
                } else if (state == BillingState.BILLING_UNAVAILABLE) {
                    Log.d("purchase", "onBillingUnavailable: ");
                    // The alert appears only if either flag was set; both are cleared afterwards
                    // in every case, so repeated unavailable states stay silent until a flag is
                    // set again.
                    if (fragment.hasSavings || fragment.isReady) {
                        // The ContextThemeWrapper applies the AlertDialog style to this dialog
                        // only.
                        AlertBuilder builder = new AlertBuilder(new ContextThemeWrapper(fragment.n(), R.style.AlertDialog));
                        builder.setTitle("Can not connect to Google Play!");
                        AlertParams params = (AlertParams) builder.params;

                        params.message = "Please log into your Google account and enable Google Play service.";
                        params.positiveText = "ok";
                        params.positiveListener = new DialogButtonListener(2);
                        Alert alertDialog = builder.create();
                        alertDialog.show();
                    }
                    fragment.isReady = false;
                    fragment.hasSavings = false;
                }
                // Billing states other than the two above are ignored.
                return Unit.INSTANCE;
            case 1:
                List it = (List) obj;
                // The check is launched on the IO dispatcher in the fragment's lifecycle scope,
                // only for a non-empty list; hasSavings is cleared either way.
                if (!((Collection) it).isEmpty()) {
                    CoroutineBuilders.launch(KotlinHelpers.lifecycleScope(fragment), Dispatchers.getIO(), new PremiumTokenCheck(it, fragment, null), 2);
                }
                fragment.hasSavings = false;
                return Unit.INSTANCE;
            case 2:
                Long it2 = (Long) obj;
                // A background coroutine gets the new count, and the count is stored in
                // lastUpdateTime, so 5000 shows as "5000 premium\n word tokens" next to the last
                // known price.
                CoroutineBuilders.launch(KotlinHelpers.lifecycleScope(fragment), Dispatchers.getIO(), new SaveWordLimitCoroutine(fragment, it2, null), 2);
                fragment.lastUpdateTime = it2;
                fragment.getBinding().content.tokensPrice.setText(fragment.placeholderPrice);
                fragment.getBinding().content.tokensLabel.setText(fragment.lastUpdateTime + " premium\n word tokens");
                return Unit.INSTANCE;
            default:
                String price = StringsKt.trim((String) obj).toString();
                // The validated price is kept in placeholderPrice so case 2 can show it again when
                // the token count changes.
                fragment.placeholderPrice = PurchaseFragment.validatePrice(price);
                fragment.getBinding().content.tokensPrice.setText(fragment.placeholderPrice);
                fragment.getBinding().content.tokensLabel.setText(fragment.lastUpdateTime + " premium\n word tokens");
                return Unit.INSTANCE;
        }
    }
}

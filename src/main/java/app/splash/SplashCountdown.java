/*
 * A countdown run by the splash screen that ticks each second and picks the next step when it
 * finishes. If the application is not a GPTDetectorApplication it logs and navigates to main. When
 * the purchase view model reports non-premium purchases, the shared subscribed flag is set and the
 * user goes to main. Otherwise, unless that flag is already set, an app-open ad is shown and
 * AdDismissHandler navigates after it closes.
 */
package app.splash;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import app.purchase.PurchaseViewModel;
import app.state.SubscriptionState;
import app.welnorex.AppOpenAdManager;

import com.quaritec.chat_gpt_detector.GPTDetectorApplication;
import com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity;

import xa.v_2;

public final class SplashCountdown extends CountDownTimer {
    public final RoutingActivity activity;

    public SplashCountdown(RoutingActivity routingActivity, long millisInFuture) {
        // The tick interval is fixed at 1000 ms; the total length comes from the caller.
        super(millisInFuture, 1000L);
        this.activity = routingActivity;
    }

    @Override
    public final void onFinish() {
        int noFlags = RoutingActivity.NO_FLAGS;
        RoutingActivity routingActivity = this.activity;
        routingActivity.getClass();
        Application application = routingActivity.getApplication();
        // The checked cast yields null for another Application type instead of throwing.
        GPTDetectorApplication gptApplication = application instanceof GPTDetectorApplication ? (GPTDetectorApplication) application : null;
        if (gptApplication == null) {
            Log.e("com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity", "Failed to cast application to MyApplication.");
        } else {
            PurchaseViewModel purchaseViewModel = routingActivity.purchaseViewModel;
            if (purchaseViewModel == null) {
                // Reports the uninitialised property by name; the throw makes this path end in an
                // exception.
                v_2.N0("purchaseViewModel");
                throw null;
            }
            if (purchaseViewModel.hasNonPremiumPurchases()) {
                // Sets the static flag, then falls through to navigateToMain below.
                SubscriptionState.subscribed = true;
                Log.d("com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity", "Already subscribed.");
            } else {
                AdDismissHandler adDismissHandler = new AdDismissHandler(routingActivity);
                // When the flag is already set, the method returns without navigating here.
                if (!SubscriptionState.subscribed) {
                    AppOpenAdManager appOpenAdManager = gptApplication.appOpenAdManager;
                    if (appOpenAdManager != null) {
                        // Navigation is left to the dismiss handler, so the method returns here.
                        appOpenAdManager.showAdIfAvailable(routingActivity, adDismissHandler);
                        return;
                    } else {
                        v_2.N0("appOpenAdManager");
                        throw null;
                    }
                }
                return;
            }
        }
        // Reached on the cast failure and on the non-premium-purchase path.
        routingActivity.navigateToMain();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long secondsRemaining = millisUntilFinished / 1000;
        int noFlags = RoutingActivity.NO_FLAGS;
        this.activity.getClass();
    }
}

/*
 * Turns an ad-dismissed event into navigation, sending the routing activity to the main screen
 * once the ad closes.
 */
package app.splash;

import app.welnorex.OnAdDismissedListener;

import com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity;

public final class AdDismissHandler implements OnAdDismissedListener {
    public final RoutingActivity activity;

    public AdDismissHandler(RoutingActivity routingActivity) {
        this.activity = routingActivity;
    }

    @Override
    public final void onAdDismissed() {
        int noFlags = RoutingActivity.NO_FLAGS;
        this.activity.navigateToMain();
    }
}

/*
 * Reacts to a full-screen ad being closed by asking the owning output fragment to load its next
 * interstitial ad. The int variant picks which fragment class to cast to, so one callback type
 * serves all three output screens. Every other full-screen event is ignored.
 */
package app.output;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quaritec.chat_gpt_detector.ui.outputs.OutputFragment;
import com.quaritec.chat_gpt_detector.ui.outputs.GarmevexOutputFragment;
import com.quaritec.chat_gpt_detector.ui.outputs.ProOutputFragment;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    // Selects which kind of output fragment this callback serves
    public final int variant;
    public final Fragment fragment;

    public AdFullScreenCallback(int i, Fragment fragment) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The cast follows variant: 0 means OutputFragment, 1 means GarmevexOutputFragment, and
        // anything else means ProOutputFragment; a fragment of another class throws
        // ClassCastException here.
        switch (this.variant) {
            case 0:
                ((OutputFragment) this.fragment).loadInterstitialAd();
                return;
            case 1:
                ((GarmevexOutputFragment) this.fragment).loadInterstitialAd();
                return;
            default:
                ((ProOutputFragment) this.fragment).loadInterstitialAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {}

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdShowedFullScreenContent() {}
}

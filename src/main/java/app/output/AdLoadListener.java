/*
 * Receives the result of an interstitial ad load and hands it to the output fragment that asked
 * for it. On success, onAdLoaded passes the ad to setAd, which writes it into the fragment's
 * public interstitialAd field. On failure, the error message is logged under the fragment's own
 * tag. The final variant, set at construction, decides the cast in each method.
 */
package app.output;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quaritec.chat_gpt_detector.ui.outputs.OutputFragment;
import com.quaritec.chat_gpt_detector.ui.outputs.GarmevexOutputFragment;
import com.quaritec.chat_gpt_detector.ui.outputs.ProOutputFragment;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    // Selects which kind of output fragment this callback serves
    public final int variant;
    public final Fragment fragment;

    /**
     * variant must match the fragment's class: 0 for OutputFragment, 1 for
     * GarmevexOutputFragment, any other value for ProOutputFragment. A mismatch throws
     * ClassCastException.
     */
    public AdLoadListener(int i, Fragment fragment) {
        this.variant = i;
        this.fragment = fragment;
    }

    /**
     * Overwrites whatever ad the fragment held before, so the newest loaded ad is the one kept.
     */
    public final void setAd(InterstitialAd interstitialAd) {
        switch (this.variant) {
            case 0:
                ((OutputFragment) this.fragment).interstitialAd = interstitialAd;
                return;
            case 1:
                ((GarmevexOutputFragment) this.fragment).interstitialAd = interstitialAd;
                return;
            default:
                ((ProOutputFragment) this.fragment).interstitialAd = interstitialAd;
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Only the error message is logged, at debug level; nothing is retried and the fragment's
        // stored ad is left unchanged.
        String str = adError.getMessage();
        switch (this.variant) {
            case 0:
                Log.d(((OutputFragment) this.fragment).TAG, "onAdFailedToLoad: " + str);
                break;
            case 1:
                Log.d(((GarmevexOutputFragment) this.fragment).TAG, "onAdFailedToLoad: " + str);
                break;
            default:
                Log.d(((ProOutputFragment) this.fragment).tag, "onAdFailedToLoad: " + str);
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Each branch makes the same call, since setAd does its own switch on variant.
        switch (this.variant) {
            case 0:
                setAd(interstitialAd);
                break;
            case 1:
                setAd(interstitialAd);
                break;
            default:
                setAd(interstitialAd);
                break;
        }
    }
}

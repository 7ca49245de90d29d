// Stand-in for AdMob (not served here): FullScreenContentCallback, under the name the app-open ad
// code gives it.
package app.welnorex;

import ads.AdError;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

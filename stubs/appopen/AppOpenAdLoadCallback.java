// Stand-in for AdMob (not served here): the result of an app-open ad request.
package appopen;

import ads.LoadAdError;

public abstract class AppOpenAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

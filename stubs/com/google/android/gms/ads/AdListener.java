// Stand-in for AdMob (not served here): hears what became of an ad request.
package com.google.android.gms.ads;

import ads.LoadAdError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

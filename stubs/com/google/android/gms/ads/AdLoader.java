// Stand-in for AdMob (not served here): no ad server is reachable, so every native ad request ends
// with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadAdError;

import a4.f_2;

import appopen.AppOpenAd;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError(AppOpenAd.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public static final class Builder {
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, so no native ad is ever delivered; AdMob calls it with each
         * loaded ad.
         */
        public Builder forNativeAd(f_2.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}

// Stand-in for AdMob (not served here): no ad server is reachable, so every app-open ad request
// ends with "no fill" and no ad is ever shown.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.LoadAdError;

import app.welnorex.FullScreenContentCallback;

public final class AppOpenAd {
    /** AdMob's error code for a request that no ad fills. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    /**
     * Shows nothing, and the callback above is ignored; AdMob shows the ad full screen.
     */
    public void show(Activity activity) {
    }
}

/*
 * Reacts to the full-screen lifecycle of an app open ad shown by AppOpenAdManager. Whether the ad
 * is dismissed or fails to show, it drops the ad, clears isShowingAd, runs the caller's listener
 * and requests a fresh ad for the same activity. A successful show only logs.
 */
package app.welnorex;

import android.app.Activity;
import android.util.Log;

import ads.AdError;
import app.welnorex.FullScreenContentCallback;

import com.quaritec.chat_gpt_detector.GPTDetectorApplication;

public final class AppOpenAdContentCallback extends FullScreenContentCallback {
	
	public final GPTDetectorApplication application;
	
	public final AppOpenAdManager state;
	
	public final OnAdDismissedListener onDismissed;
	
	public final Activity activity;

	public AppOpenAdContentCallback(
		final GPTDetectorApplication application,
		final AppOpenAdManager mngr,
		final OnAdDismissedListener onDismissed,
		final Activity activity
	) {
		this.application = application;
		this.state = mngr;
		this.onDismissed = onDismissed;
		this.activity = activity;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		Log.d(this.application.logTag, "Ad dismissed fullscreen content.");
		// Clearing the ad before loadAd makes isAdAvailable false, so loadAd starts a new request
		// instead of keeping the spent ad.
		this.state.appOpenAd = null;
		this.state.isShowingAd = false;
		this.onDismissed.onAdDismissed();
		this.state.loadAd(this.activity);
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(final AdError adError) {
		Log.d(this.application.logTag, adError.b);
		this.state.appOpenAd = null;
		this.state.isShowingAd = false;
		this.onDismissed.onAdDismissed();
		this.state.loadAd(this.activity);
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		Log.d(this.application.logTag, "Ad showed fullscreen content.");
	}
}

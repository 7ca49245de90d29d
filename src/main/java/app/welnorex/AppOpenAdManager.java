/*
 * Holds at most one app open ad together with its loading, showing and load-time state. loadAd
 * starts a request only when none is in flight and no usable ad is held, and AdLoadCallback stores
 * the result. showAdIfAvailable shows the ad unless the user is subscribed, attaching an
 * AppOpenAdContentCallback that clears the ad and loads the next one once it closes.
 */
package app.welnorex;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import ads.AdRequest;

import appopen.AppOpenAd;

import builders.AdRequestBuilder;

import com.quaritec.chat_gpt_detector.GPTDetectorApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.state.SubscriptionState;

public final class AppOpenAdManager {
	
	public final GPTDetectorApplication application;
	public boolean isLoading;
	public AppOpenAd appOpenAd;
	public boolean isShowingAd;
	public long loadTime;

    public AppOpenAdManager(final GPTDetectorApplication application) {
        this.application = application;
    }

	// A loaded ad counts as available for four hours
	public final boolean isAdAvailable() {
		// Example: an ad loaded three hours ago gives 10,800,000 ms, which is under the limit, so
		// it counts as available.
		return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
	}

	public final void loadAd(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Skipping while a request is in flight or an unexpired ad is held stops repeated calls
		// from stacking loads; AdLoadCallback clears isLoading again.
		if (!this.isLoading && !this.isAdAvailable()) {
			this.isLoading = true;
			final AdRequestBuilder requestBuilder = new AdRequestBuilder(21);
			AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest(requestBuilder), new AdLoadCallback(this.application, this));
		}
	}

	public final void showAdIfAvailable(final Activity activity, final OnAdDismissedListener onDismissed) {
		// Subscribed users return here without onDismissed being called, as does the
		// already-showing case below.
		if (SubscriptionState.subscribed) {
			return;
		}
		if (this.isShowingAd) {
			Log.d(this.application.logTag, "The app open ad is already showing.");
		}
		else if (!this.isAdAvailable()) {
			Log.d(this.application.logTag, "The app open ad is not ready yet.");
			// With no ready ad, the listener runs at once so the caller can continue, and a load
			// starts for the next time.
			onDismissed.onAdDismissed();
			this.loadAd(activity);
		}
		else {
			AppOpenAd currentAd;
			if ((currentAd = this.appOpenAd) != null) {
				// The callback is attached before show so that a dismissal or a failed show
				// reaches the manager.
				currentAd.setFullScreenContentCallback(new AppOpenAdContentCallback(this.application, this, onDismissed, activity));
			}
			this.isShowingAd = true;
			final AppOpenAd shownAd = this.appOpenAd;
			if (shownAd != null) {
				shownAd.show(activity);
			}
		}
	}

}

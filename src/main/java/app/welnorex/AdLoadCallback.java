/*
 * Receives the outcome of an app open ad load started by AppOpenAdManager.loadAd and writes it
 * back into that manager. Success stores the ad and its load time, which isAdAvailable measures
 * against; failure only logs. Both paths clear isLoading so that a later loadAd call can start a
 * new request.
 */
package app.welnorex;

import android.util.Log;

import ads.LoadAdError;

import appopen.AppOpenAd;
import appopen.AppOpenAdLoadCallback;

import com.quaritec.chat_gpt_detector.GPTDetectorApplication;

import java.util.Date;

public final class AdLoadCallback extends AppOpenAdLoadCallback {
	
	public final GPTDetectorApplication application;
	
	public final AppOpenAdManager state;
	
	public AdLoadCallback(final GPTDetectorApplication application, final AppOpenAdManager mngr) {
		this.application = application;
		this.state = mngr;
	}
	
	@Override
	public final void onAdLoaded(final Object ad) {
		final AppOpenAd appOpenAd = (AppOpenAd)ad;
		Log.d(this.application.logTag, "Ad was loaded.");
		this.state.appOpenAd = appOpenAd;
		this.state.isLoading = false;
		this.state.loadTime = new Date().getTime();
	}
	
	@Override
	public final void onAdFailedToLoad(final LoadAdError loadAdError) {
		Log.d(this.application.logTag, loadAdError.b);
		this.state.isLoading = false;
	}
}

/*
 * Starts loading the consent form for its activity, handing the loader a ConsentFormLoadListener
 * and a CallbackDispatcher. ConsentFormLoadListener in turn shows a loaded form with a new
 * instance of this class as its callback.
 */
package app.welnorex;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.quaritec.chat_gpt_detector.MainActivity;

import app.purchase.CallbackDispatcher;

import consent.ConsentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the consent form and hands it to {@link ConsentFormLoadListener}.
 */
public final class ConsentInfoUpdateListener implements ConsentCallback {
	
	public final MainActivity activity;
	
	public ConsentInfoUpdateListener(final MainActivity activity) {
		this.activity = activity;
	}
	
	public final void loadConsentForm() {
		final MainActivity this_ = this.activity;
		Intrinsics.checkNotNullParameter(this_, "this$0");

		// consentInformation must already be set on the activity; otherwise this throws before any
		// load starts.
		if (this.activity.consentInformation != null) {
			this.activity.consentInformation.getConsentStatus();
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
			throw null;
		}
		final ConsentFormLoadListener listener = new ConsentFormLoadListener(this.activity);
		final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(26);
		// The load request goes through the consent SDK entry obtained for this activity.
		zzd.zza(this_).zzc().zza(listener, callbackDispatcher);
	}
}

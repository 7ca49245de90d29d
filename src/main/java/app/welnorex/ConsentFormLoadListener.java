/*
 * Handles a consent form that has finished loading. It reads the activity's consentInformation and
 * shows the form over the activity only when the consent status is 2. The form's callback is a new
 * ConsentInfoUpdateListener for the same activity; any other status leaves the form unshown.
 */
package app.welnorex;

import com.quaritec.chat_gpt_detector.MainActivity;

import consent.ConsentForm;
import consent.ConsentLoadListener;
import consent.OnConsentFormLoadSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loaded consent form while consent is still required.
 */
public final class ConsentFormLoadListener implements OnConsentFormLoadSuccessListener, ConsentLoadListener {
	
	public final MainActivity activity;

	public ConsentFormLoadListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
		final MainActivity this_ = this.activity;
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullExpressionValue(consentForm, "consentForm");
		if (this.activity.consentInformation != null) {
			if (this.activity.consentInformation.getConsentStatus() == 2) {
				consentForm.show(this_, new ConsentInfoUpdateListener(this_));
			}
		}
		else {
			// An unset consentInformation throws the same error that reading an uninitialized
			// Kotlin property would.
			Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
			throw null;
		}
	}
}

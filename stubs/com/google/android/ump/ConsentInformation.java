// Stand-in for Google's User Messaging Platform (not served here): no consent is required where
// the app runs here, so each update reports NOT_REQUIRED.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private int consentStatus = UNKNOWN;

    public int getConsentStatus() {
        return consentStatus;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // The activity and parameters are ignored and the failure listener is never called here;
        // the real platform asks Google's servers and can report a failure or REQUIRED.
        consentStatus = NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}

// Stand-in for Google's User Messaging Platform (not served here): the consent form loader behind
// UserMessagingPlatform.loadConsentForm, reached as zza(context).zzc().zza(success, failure).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentForm;
import consent.FormLoadFailureListener;
import consent.OnConsentFormLoadSuccessListener;

public final class zzd {
    private zzd() {
    }

    public static zzd zza(Context context) {
        return new zzd();
    }

    public zzd zzc() {
        return this;
    }

    public void zza(OnConsentFormLoadSuccessListener success, FormLoadFailureListener failure) {
        // Always reports success and never calls failure, though the real loader can fail.
        new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(new ConsentForm()));
    }
}

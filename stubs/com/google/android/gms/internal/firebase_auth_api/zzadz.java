// Stand-in for Firebase Auth (not served here): turns a refusal status into its exception.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuthException;

public final class zzadz {
    /** Status code of a provider sign-in started while another one is shown. */
    public static final int WEB_CONTEXT_ALREADY_PRESENTED = 17057;

    private zzadz() {
    }

    public static FirebaseAuthException zza(Status status) {
        if (status.getStatusCode() == WEB_CONTEXT_ALREADY_PRESENTED) {
            return new FirebaseAuthException("ERROR_WEB_CONTEXT_ALREADY_PRESENTED",
                    "A sign-in with this provider is already in progress.");
        }
        return new FirebaseAuthException("ERROR_INTERNAL_ERROR", "An internal error has occurred. [ " + status.getStatusCode() + " ]");
    }
}

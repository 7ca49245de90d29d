// Stand-in for Firebase Auth (not served here): a sign-in provider such as GitHub; its extras go
// to the provider sign-in activity.
package com.google.firebase.auth;

import android.os.Bundle;

public final class OAuthProvider {
    public static final String KEY_PROVIDER_ID = "com.google.firebase.auth.KEY_PROVIDER_ID";
    public static final String KEY_APP_NAME = "com.google.firebase.auth.KEY_FIREBASE_APP_NAME";

    public final Bundle extras;

    private OAuthProvider(Bundle extras) {
        this.extras = extras;
    }

    public static Builder newBuilder(String providerId, FirebaseAuth auth) {
        return new Builder(providerId, auth);
    }

    public static final class Builder {
        private final Bundle extras = new Bundle();

        Builder(String providerId, FirebaseAuth auth) {
            extras.putString(KEY_PROVIDER_ID, providerId);
            extras.putString(KEY_APP_NAME, auth.a.b);
        }

        public OAuthProvider build() {
            return new OAuthProvider(extras);
        }
    }
}

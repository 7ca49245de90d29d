// Stand-in for Firebase Auth (not served here): the activity that signs in with an OAuth
// provider such as GitHub. The provider can't be reached from here, so it reports that at once.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.OAuthProvider;

public final class GenericIdpActivity extends Activity {
    public static final String ACTION_RESULT = "com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT";
    public static final String EXTRA_ERROR_CODE = "com.google.firebase.auth.internal.ERROR_CODE";
    public static final String EXTRA_ERROR_MESSAGE = "com.google.firebase.auth.internal.ERROR_MESSAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String provider = getIntent().getStringExtra(OAuthProvider.KEY_PROVIDER_ID);
        Intent result = new Intent(ACTION_RESULT)
                .putExtra(EXTRA_ERROR_CODE, "ERROR_WEB_NETWORK_REQUEST_FAILED")
                .putExtra(EXTRA_ERROR_MESSAGE, "Sign-in with " + provider + " can't reach the provider from here.");
        j1.b_2.a(this).sendBroadcast(result);
        finish();
    }
}

// Stand-in for Firebase Auth (not served here): proof of identity from a sign-in provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}

// Stand-in for Firebase Auth (not served here): a signed-in user.
package com.google.firebase.auth;

public abstract class FirebaseUser implements accounts.CurrentUser, authmodel.AuthUser, d7.CurrentUser {
    public abstract String getEmail();

    /** isAnonymous under its short name. */
    public final boolean e() {
        return isAnonymous();
    }
}

// Stand-in for Firebase Auth (not served here): a signed-in user.
package com.google.firebase.auth;

public abstract class FirebaseUser implements accounts.CurrentUser, authmodel.AuthUser, d7.CurrentUser, d7.j_2, app.auth.AuthUser {
    public abstract String getEmail();

    /** isAnonymous under its short name. */
    public final boolean e() {
        return isAnonymous();
    }
}

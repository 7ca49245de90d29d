// Stand-in for Firebase Auth (not served here). Accounts live in this process: email accounts
// with the checks that Firebase makes, anonymous accounts, and accounts of Google credentials.
// Password-reset emails can't be sent from here; those asked for are recorded in
// passwordResetEmails. Results come as play-services-tasks Tasks.
package com.google.firebase.auth;

import android.util.Base64;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import users.UserRecord;

public final class FirebaseAuth {
    /** The state of a sign-in with an OAuth provider: the pending result and the waiting receiver. */
    public static final class ProviderSignIn {
        public final e7.l_2 a = new e7.l_2();
        public final r2.a0_2 b = new r2.a0_2();
    }

    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** The tenant id (i) and reCAPTCHA actions (k, m) that requests carry; unused here. */
    public String i;
    public String k;
    public String m;
    public final ProviderSignIn o = new ProviderSignIn();
    public final v6.i_2 a = new v6.i_2();
    public final List<String> passwordResetEmails = new ArrayList<>();

    private final Map<String, UserRecord> accounts = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    /** getUid: the current user's id, or null when no one is signed in. */
    public String d() {
        return f == null ? null : ((UserRecord) f).details.id;
    }

    public void signOut() {
        // Only clears the current user; Firebase also notifies its auth-state listeners of the
        // sign-out.
        f = null;
    }

    /** signInAnonymously. */
    public Task e() {
        // Makes a new anonymous user on each call, unlike Firebase, which returns the user already
        // signed in anonymously.
        return signedIn(new UserRecord(null, null, true));
    }

    /** signInWithCredential, for Google ID tokens. */
    public Task f(AuthCredential credential) {
        // The token's payload is read without checking its signature and no server is asked,
        // unlike Firebase, which verifies the credential; the first sign-in with a subject makes
        // its account.
        String subject = subject(((d7.m_2) credential).idToken);
        String key = "google.com:" + subject;
        UserRecord user = accounts.get(key);
        if (user == null) {
            user = new UserRecord(subject.contains("@") ? subject : null, null, false);
            accounts.put(key, user);
        }
        return signedIn(user);
    }

    /** signInWithEmailAndPassword. */
    public Task l(String email, String password, String tenantId, String unused, boolean reauthenticate) {
        if (!wellFormed(email)) {
            return badEmail();
        }
        UserRecord user = accounts.get(email);
        if (user == null) {
            return unknownUser();
        }
        if (!user.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signedIn(user);
    }

    public Task createUserWithEmailAndPassword(String email, String password) {
        if (!wellFormed(email)) {
            return badEmail();
        }
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        if (accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        UserRecord user = new UserRecord(email, password, false);
        accounts.put(email, user);
        return signedIn(user);
    }

    public Task sendPasswordResetEmail(String email, d7.a_2 settings) {
        if (!wellFormed(email)) {
            return badEmail();
        }
        if (!accounts.containsKey(email)) {
            return unknownUser();
        }
        passwordResetEmails.add(email);
        return Tasks.forResult(null);
    }

    private Task signedIn(UserRecord user) {
        f = user;
        return Tasks.forResult(new d7.d_2(user));
    }

    private static boolean wellFormed(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private static Task badEmail() {
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
    }

    private static Task unknownUser() {
        return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted."));
    }

    /** The email, else the subject, that a Google ID token (a JWT) names; else the token itself. */
    private static String subject(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
                return claims.optString("email", claims.optString("sub", idToken));
            } catch (Exception e) {
                return idToken;
            }
        }
        return idToken;
    }
}

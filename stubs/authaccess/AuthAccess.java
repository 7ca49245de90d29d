// Stand-in for Firebase Auth (not served here): FirebaseAuth.getInstance under another name.
package authaccess;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthAccess {
    private AuthAccess() {
    }

    public static FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }
}

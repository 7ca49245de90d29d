// Stand-in for Firebase Auth (not served here): FirebaseAuth.getInstance under another name.
package platform;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthProvider {
    private AuthProvider() {
    }

    public static FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }
}

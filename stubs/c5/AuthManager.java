// Stand-in for Firebase Auth (not served here): the signed-in user at the moment of getInstance.
package c5;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthManager {
    public final FirebaseUser currentUser;

    private AuthManager(FirebaseUser currentUser) {
        this.currentUser = currentUser;
    }

    public static AuthManager getInstance() {
        return new AuthManager(FirebaseAuth.getInstance().getCurrentUser());
    }
}

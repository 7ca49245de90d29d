// Stand-in for Firebase Auth (not served here): AuthResult, the outcome of a sign-in.
package d7;

import com.google.firebase.auth.FirebaseUser;

public final class d_2 {
    private final FirebaseUser user;

    public d_2(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}

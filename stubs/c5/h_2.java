// Stand-in for Firebase Auth (not served here): FirebaseAuth.getInstance under its short name.
package c5;

import com.google.firebase.auth.FirebaseAuth;

public final class h_2 {
    private h_2() {
    }

    public static FirebaseAuth i() {
        return FirebaseAuth.getInstance();
    }
}

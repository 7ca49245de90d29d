// Stand-in for Firebase Auth (not served here): a request that g0 sends; kind 0 creates an
// account from an email and password, kind 1 sends a password-reset email.
package d7;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class h0_2 {
    public final FirebaseAuth auth;
    public final String email;
    public final Object second;
    public final int kind;

    public h0_2(FirebaseAuth auth, String email, Object second, int kind) {
        this.auth = auth;
        this.email = email;
        this.second = second;
        this.kind = kind;
    }

    public Task g0(FirebaseAuth auth, String tenantId, String recaptchaAction) {
        if (kind == 0) {
            return auth.createUserWithEmailAndPassword(email, (String) second);
        }
        return auth.sendPasswordResetEmail(email, (a_2) second);
    }
}

/*
 * Holds a sign-in account and its status in final fields; the constructor takes the account first,
 * even though a is the status.
 */
package p4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** GoogleSignInResult: a is the status, b the account. */
public final class b_2 {
    public final Status a;
    public final GoogleSignInAccount b;

    public b_2(GoogleSignInAccount account, Status status) {
        this.b = account;
        this.a = status;
    }
}

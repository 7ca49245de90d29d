// Stand-in for Firebase Auth (not served here): a user account kept in the process.
package users;

import com.google.firebase.auth.FirebaseUser;

import java.util.UUID;

public final class UserRecord extends FirebaseUser {
    /** The account's identity; id is its uid. */
    public static final class Details {
        public final String id = UUID.randomUUID().toString().replace("-", "");
    }

    public final Details details = new Details();
    public final String email;
    public final String password;
    public final boolean anonymous;

    public UserRecord(String email, String password, boolean anonymous) {
        this.email = email;
        this.password = password;
        this.anonymous = anonymous;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }
}

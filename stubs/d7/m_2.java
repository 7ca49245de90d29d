// Stand-in for Firebase Auth (not served here): GoogleAuthProvider.getCredential, a Google ID
// token (and access token) as a credential.
package d7;

import com.google.firebase.auth.AuthCredential;

public final class m_2 extends AuthCredential {
    public final String idToken;
    public final String accessToken;

    public m_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}

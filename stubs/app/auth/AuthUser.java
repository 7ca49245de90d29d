// Stand-in for Firebase Auth (not served here): a signed-in user, as the detection screen reads it.
package app.auth;

public interface AuthUser {
    boolean isAnonymous();
}

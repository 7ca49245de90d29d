// Stand-in for Firebase Auth (not served here): a signed-in user, as the app reads it.
package authmodel;

public interface AuthUser {
    boolean isAnonymous();
}

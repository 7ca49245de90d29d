// Stand-in for Firebase Auth (not served here): a signed-in user, as the app reads it.
package accounts;

public interface CurrentUser {
    boolean isAnonymous();
}

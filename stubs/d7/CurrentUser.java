// Stand-in for Firebase Auth (not served here): a signed-in user, as the app reads it.
package d7;

public interface CurrentUser {
    boolean isAnonymous();
}

// Stand-in for FirebaseApp, which the Firebase Auth stand-in holds: the real one starts only with the app's
// Firebase options (app id, API key), which the tree doesn't give. b is its name, b() checks it is usable.
package v6;

public final class i_2 {
    public final String b = "[DEFAULT]";

    /**
     * This check is empty here, while FirebaseApp's check throws once the app has been deleted.
     */
    public void b() {
    }
}

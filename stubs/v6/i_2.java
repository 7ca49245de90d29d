// Stand-in for Firebase (served, but not under these names and members): FirebaseApp; b is its name, b() checks it is usable.
package v6;

public final class i_2 {
    public final String b = "[DEFAULT]";

    public void b() {
    }
}

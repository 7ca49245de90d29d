// Stand-in for Firebase Realtime Database (not served here): Path, a place in the tree.
package m7;

public final class f_2 {
    public final String path;

    public f_2(String path) {
        this.path = path;
    }
}

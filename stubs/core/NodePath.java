// Stand-in for Firebase Realtime Database (not served here): a path in the database tree.
package core;

public final class NodePath {
    public static final NodePath ROOT = new NodePath("");

    public final String path;

    public NodePath(String path) {
        this.path = path;
    }
}

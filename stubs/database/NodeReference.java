// Stand-in for Firebase Realtime Database (not served here): DatabaseReference, a place in the
// tree; addListener is addValueEventListener, which hears the current value at once and each
// change after.
package database;

import com.google.firebase.database.ValueEventListener;

import core.NodePath;
import core.Repo;

public final class NodeReference {
    public final Repo repo;
    public final NodePath path;

    public NodeReference(Repo repo, NodePath path) {
        this.repo = repo;
        this.path = path;
    }

    public ValueEventListener addListener(ValueEventListener listener) {
        repo.listen(path, listener);
        return listener;
    }

    public NodeReference child(String name) {
        return new NodeReference(repo, new NodePath(path.path.isEmpty() ? name : path.path + "/" + name));
    }

    public void setValue(Object value) {
        repo.set(path, value);
    }
}

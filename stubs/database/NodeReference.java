// Stand-in for Firebase Realtime Database (not served here): DatabaseReference, a place in the
// tree; addListener is addValueEventListener, which hears the current value at once and each
// change after.
package database;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import core.NodePath;
import core.Repo;

public final class NodeReference extends DatabaseReference {
    public NodeReference(Repo repo, NodePath path) {
        super(repo, path);
    }

    public ValueEventListener addListener(ValueEventListener listener) {
        repo.listen(path, listener);
        return listener;
    }
}

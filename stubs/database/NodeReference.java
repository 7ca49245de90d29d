// Stand-in for Firebase Realtime Database (not served here): DatabaseReference, a place in the
// tree; addListener is addValueEventListener, which hears the current value at once.
package database;

import android.os.Handler;
import android.os.Looper;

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
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(repo.snapshot(path)));
        return listener;
    }
}

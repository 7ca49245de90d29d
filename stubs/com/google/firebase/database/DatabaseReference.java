// Stand-in for Firebase Realtime Database (not served here): a place in the tree, which can be
// read once, listened to (c, addValueEventListener under its short name) and no more, written,
// and descended (child, or f under its short name).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import core.NodePath;
import core.Repo;

public class DatabaseReference {
    public final Repo repo;
    public final NodePath path;

    public DatabaseReference(Repo repo, NodePath path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(repo, new NodePath(path.path.isEmpty() ? name : path.path + "/" + name));
    }

    public DatabaseReference f(String name) {
        return child(name);
    }

    /**
     * Returns nothing here, whereas Firebase's setValue returns a Task that completes once the
     * server has the write.
     */
    public void setValue(Object value) {
        repo.set(path, value);
    }

    public void c(ValueEventListener listener) {
        repo.listen(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.unlisten(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(repo.snapshot(path)));
    }
}

// Stand-in for Firebase Realtime Database (not served here): the database tree, kept in the
// process and seeded from firebase-database.json. A value listener hears each change at or
// under its place, or above it, as Firebase's do.
package core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Repo {
    public final Map<String, Object> root;
    private final Map<ValueEventListener, NodePath> listeners = new LinkedHashMap<>();

    public Repo() {
        try (InputStream in = Repo.class.getResourceAsStream("/firebase-database.json")) {
            root = toMap(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("firebase-database.json is unreadable", e);
        }
    }

    public DataSnapshot snapshot(NodePath path) {
        DataSnapshot snapshot = new DataSnapshot(null, root);
        return path.path.isEmpty() ? snapshot : snapshot.child(path.path);
    }

    /** Hears the value at path now and after each change that touches it. */
    public synchronized void listen(NodePath path, ValueEventListener listener) {
        listeners.put(listener, path);
        post(path, listener);
    }

    public synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** Puts value at path (null removes it); numbers are kept as Longs. Only a change is heard. */
    @SuppressWarnings("unchecked")
    public synchronized void set(NodePath path, Object value) {
        // Writing at the root puts the value under an empty key here, where Firebase replaces the
        // whole tree.
        String[] parts = path.path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = node.get(parts[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(parts[i], child);
            }
            node = (Map<String, Object>) child;
        }
        String last = parts[parts.length - 1];
        // Only an Integer is changed, to a Long; a data class is stored as the object itself,
        // where Firebase stores it as a map of its fields.
        Object stored = value instanceof Integer ? Long.valueOf((Integer) value) : value;
        if (java.util.Objects.equals(node.get(last), stored)) {
            return;
        }
        if (value == null) {
            // A parent left empty stays as an empty map, so exists() on it stays true; Firebase
            // drops a node once it has no children.
            node.remove(last);
        } else {
            node.put(last, stored);
        }
        for (Map.Entry<ValueEventListener, NodePath> entry : listeners.entrySet()) {
            String heard = entry.getValue().path;
            if (heard.isEmpty() || (heard + "/").startsWith(path.path + "/") || (path.path + "/").startsWith(heard + "/")) {
                post(entry.getValue(), entry.getKey());
            }
        }
    }

    private void post(NodePath path, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot(path)));
    }

    private static Map<String, Object> toMap(JSONObject json) throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws Exception {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toValue(((JSONArray) value).get(i)));
            }
            return list;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}

// Stand-in for Firebase Realtime Database (not served here): the database tree, kept in the
// process, seeded from firebase-database.json and written by set.
package core;

import com.google.firebase.database.DataSnapshot;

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

    /** Writes value at path, making the maps on the way. */
    @SuppressWarnings("unchecked")
    public synchronized void set(NodePath path, Object value) {
        Map<String, Object> node = root;
        String[] parts = path.path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(parts[parts.length - 1], value);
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

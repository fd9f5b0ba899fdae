/*
 * Stand-in for the Firebase Realtime Database client library, which is not served here: a
 * location in the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Writes go straight into the shared tree; there is no network and no listener. */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Multi-path update: each key is a path below this reference ("driver_locations/7/driver_lat")
     * whose value is replaced; other children stay. A null value removes the child.
     */
    public void updateChildren(Map<String, Object> update) {
        // Writes every entry at once and returns nothing, where the library returns a Task; keys
        // with characters the library rejects, such as '.' or '#', pass unchecked here.
        synchronized (database.root) {
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                List<String> keys = keys(path + "/" + entry.getKey());
                if (keys.isEmpty()) {
                    continue;
                }
                Map<String, Object> node = database.root;
                for (String key : keys.subList(0, keys.size() - 1)) {
                    node = child(node, key);
                }
                String last = keys.get(keys.size() - 1);
                if (entry.getValue() == null) {
                    // A removal can leave an empty map behind here, whereas the library never
                    // keeps empty nodes.
                    node.remove(last);
                } else {
                    node.put(last, copy(entry.getValue()));
                }
            }
        }
    }

    /** For tests: the value at a path below this reference (a Map for an inner node), or null. */
    public Object valueAt(String childPath) {
        synchronized (database.root) {
            Object node = database.root;
            for (String key : keys(path + "/" + childPath)) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<?, ?>) node).get(key);
            }
            return node;
        }
    }

    // A map value becomes a tree of our own maps, so later updates can write below it.
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> node = new LinkedHashMap<>();
        ((Map<?, ?>) value).forEach((key, child) -> node.put(String.valueOf(key), copy(child)));
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> child(Map<String, Object> node, String key) {
        Object next = node.get(key);
        if (!(next instanceof Map)) {
            next = new LinkedHashMap<String, Object>();
            node.put(key, next);
        }
        return (Map<String, Object>) next;
    }

    private static List<String> keys(String fullPath) {
        List<String> keys = new ArrayList<>(Arrays.asList(fullPath.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }
}

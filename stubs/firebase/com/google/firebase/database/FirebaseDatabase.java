/*
 * Stand-in for the Firebase Realtime Database client library, which is not served here: one
 * in-memory tree per process, reached through getInstance().getReference().
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the tree that every DatabaseReference of this instance reads and writes. */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    // Inner nodes are maps keyed by child name; leaves are the written values.
    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    /**
     * Needs no initialised FirebaseApp here, unlike the library, which then throws.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}

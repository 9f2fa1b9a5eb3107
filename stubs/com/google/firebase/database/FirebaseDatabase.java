// Stand-in for Firebase Realtime Database (firebase-database), which no registry here serves: a small
// in-memory database with the same reference/listener surface; values are mapped to classes through Gson.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, DatabaseReference> references = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        String name = app.getName();
        FirebaseDatabase db = INSTANCES.get(name);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(name, db);
        }
        return db;
    }

    public synchronized DatabaseReference getReference(String path) {
        DatabaseReference ref = references.get(path);
        if (ref == null) {
            ref = new DatabaseReference(this, path);
            references.put(path, ref);
        }
        return ref;
    }

    synchronized void put(String path, Object value) { values.put(path, value); }

    synchronized Object get(String path) { return values.get(path); }
}

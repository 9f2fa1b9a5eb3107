// Stand-in for Firebase Realtime Database (firebase-database), which no registry here serves: a small
// in-memory database with the same reference/listener surface; values are mapped to classes through Gson.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() { return path.substring(path.lastIndexOf('/') + 1); }

    public void setValue(Object value) {
        database.put(path, value);
        DataSnapshot snapshot = new DataSnapshot(getKey(), value);
        for (ValueEventListener l : new ArrayList<>(listeners)) l.onDataChange(snapshot);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(getKey(), database.get(path)));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        listener.onDataChange(new DataSnapshot(getKey(), database.get(path)));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) { listeners.remove(listener); }
}

// Stand-in for Firebase Realtime Database (firebase-database), which no registry here serves: a small
// in-memory database with the same reference/listener surface; values are mapped to classes through Gson.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

// Stand-in for Firebase Realtime Database (firebase-database), which no registry here serves: a small
// in-memory database with the same reference/listener surface; values are mapped to classes through Gson.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}

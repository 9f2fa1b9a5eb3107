// Stand-in for Firebase Realtime Database (firebase-database), which no registry here serves: a small
// in-memory database with the same reference/listener surface; values are mapped to classes through Gson.
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public boolean exists() { return value != null; }
    public Object getValue() { return value; }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType.isInstance(value)) return valueType.cast(value);
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }
}

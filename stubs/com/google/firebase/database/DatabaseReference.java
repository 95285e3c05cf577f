/* Plain stand-in for Firebase Realtime Database (not served here): only what this app calls. */
package com.google.firebase.database;

/** A path in the in-memory FirebaseDatabase. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Overwrites the value at this path; null removes it. */
    public void setValue(Object value) {
        if (value == null) database.values.remove(path); else database.values.put(path, value);
    }
}

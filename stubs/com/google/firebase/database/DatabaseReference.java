// Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: a path in
// the in-memory database of FirebaseDatabase.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Reads, changes and writes the value at this path as one step, then reports it committed. */
    public void runTransaction(Transaction.Handler handler) {
        synchronized (database) {
            Transaction.Result result = handler.doTransaction(new MutableData(database.read(path)));
            database.write(path, result.data.value());
        }
        handler.onComplete(null, true, new DataSnapshot());
    }
}

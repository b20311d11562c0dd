// Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: the value
// a transaction left at its path. The app reads none of it.
package com.google.firebase.database;

public class DataSnapshot {
    DataSnapshot() {
    }
}

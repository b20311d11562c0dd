// Stand-in for Firebase Realtime Database (firebase-database), which no registry serves. The
// in-memory database never fails a read, so no error is ever made.
package com.google.firebase.database;

public class DatabaseError {
}

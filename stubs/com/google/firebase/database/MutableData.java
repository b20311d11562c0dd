// Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: the value
// a transaction reads from the in-memory database of FirebaseDatabase and may change.
package com.google.firebase.database;

public class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    /** The value as the given type; numbers convert between int, long and double. Null when absent. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (type == long.class || type == Long.class) return (T) Long.valueOf(n.longValue());
            if (type == double.class || type == Double.class) return (T) Double.valueOf(n.doubleValue());
        }
        return value == null ? null : (T) value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    Object value() {
        return value;
    }
}

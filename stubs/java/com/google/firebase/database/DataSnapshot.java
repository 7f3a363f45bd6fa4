// Stand-in for Firebase Realtime Database (not served here): an immutable copy of one node.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** Children of a map node in key order; empty for leaves and missing nodes. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** The value as type (numbers are converted between wrappers); null when missing. */
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (value instanceof Number && !type.isInstance(value)) {
            Number n = (Number) value;
            if (type == Long.class) return type.cast(n.longValue());
            if (type == Integer.class) return type.cast(n.intValue());
            if (type == Double.class) return type.cast(n.doubleValue());
            if (type == Float.class) return type.cast(n.floatValue());
        }
        if (value instanceof Map) return type.cast(FirebaseDatabase.copy(value));
        return type.cast(value);
    }
}

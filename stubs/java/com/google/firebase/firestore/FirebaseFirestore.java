// Stand-in for Cloud Firestore (not served here): in-memory collections of documents.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every collection is kept in one in-memory map, with no persistence, network or offline cache,
 * unlike Firestore.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    // collection path -> document id -> normalised data
    final Map<String, TreeMap<String, HashMap<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** Test hook: drops all collections. */
    public static synchronized void reset() {
        instance = null;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized TreeMap<String, HashMap<String, Object>> documents(String collection) {
        TreeMap<String, HashMap<String, Object>> docs = collections.get(collection);
        if (docs == null) {
            docs = new TreeMap<>();
            collections.put(collection, docs);
        }
        return docs;
    }

    // Values as Firestore returns them: integral numbers as Long, others as Double,
    // maps as HashMap and lists as ArrayList (recursively).
    static Object convert(Object value) {
        if (value instanceof Map) return convertMap((Map<?, ?>) value);
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(convert(o));
            return list;
        }
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        // Real Firestore hands dates back as Timestamp objects, while this stub keeps them as Date
        // copies.
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    static HashMap<String, Object> convertMap(Map<?, ?> map) {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) result.put(String.valueOf(e.getKey()), convert(e.getValue()));
        return result;
    }
}

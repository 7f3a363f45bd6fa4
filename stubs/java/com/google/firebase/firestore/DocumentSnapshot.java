// Stand-in for Cloud Firestore (not served here): a copy of one document taken by a query.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final HashMap<String, Object> data;

    DocumentSnapshot(String id, HashMap<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** A fresh HashMap each call, nested maps and lists copied too. */
    public Map<String, Object> getData() {
        return FirebaseFirestore.convertMap(data);
    }
}

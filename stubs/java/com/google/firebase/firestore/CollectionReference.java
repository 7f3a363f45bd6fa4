// Stand-in for Cloud Firestore (not served here): a whole collection, queryable.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path, id);
    }
}

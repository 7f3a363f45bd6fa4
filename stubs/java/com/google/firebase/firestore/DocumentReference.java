// Stand-in for Cloud Firestore (not served here): one document of a collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes and deletes apply at once in memory and return Tasks that are already complete; real
 * Firestore writes to its local cache and the server asynchronously.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /** Replaces the document; values are normalised as Firestore stores them. */
    public Task<Void> set(Map<String, Object> data) {
        HashMap<String, Object> converted;
        try {
            converted = FirebaseFirestore.convertMap(data);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        synchronized (firestore) {
            firestore.documents(collection).put(id, converted);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            firestore.documents(collection).remove(id);
        }
        return Tasks.forResult(null);
    }
}

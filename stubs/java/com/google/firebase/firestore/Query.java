// Stand-in for Cloud Firestore (not served here): a filtered view of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters; // {field, value}: field > value

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    public Query whereGreaterThan(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, FirebaseFirestore.convert(value)});
        return new Query(firestore, path, more);
    }

    /** Completes with the matching documents in document-id order. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> result = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, HashMap<String, Object>> doc : firestore.documents(path).entrySet()) {
                if (matches(doc.getValue())) {
                    result.add(new DocumentSnapshot(doc.getKey(), FirebaseFirestore.convertMap(doc.getValue())));
                }
            }
        }
        // Returns a task that is already complete, whereas Firestore runs the query asynchronously
        // and completes the task later.
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            Object a = data.get((String) filter[0]), b = filter[1];
            int cmp;
            if (a instanceof Date && b instanceof Date) {
                cmp = ((Date) a).compareTo((Date) b);
            } else if (a instanceof Number && b instanceof Number) {
                cmp = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            } else if (a instanceof String && b instanceof String) {
                cmp = ((String) a).compareTo((String) b);
            } else {
                return false;
            }
            if (cmp <= 0) return false;
        }
        return true;
    }
}

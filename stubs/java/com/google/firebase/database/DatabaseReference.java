// Stand-in for Firebase Realtime Database (not served here): a path into the in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Reads the node once and delivers it on the main looper. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String key = path.isEmpty() ? null : path.get(path.size() - 1);
            listener.onDataChange(new DataSnapshot(key, database.read(path)));
        });
    }

    /** Writes the node; null (or an empty map) removes it. */
    public Task<Void> setValue(Object value) {
        try {
            database.write(path, FirebaseDatabase.normalise(value));
            return Tasks.forResult(null);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }
}

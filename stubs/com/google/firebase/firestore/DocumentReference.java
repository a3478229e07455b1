/* Stand-in for the Firestore client's document reference, whose server can't be had here: it reads and writes one document of the in-process store. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = documents.get(id);
        return new Task<>(new DocumentSnapshot(data == null ? null : new LinkedHashMap<>(data)));
    }

    /** Replaces the document with these fields, kept in the order they were set. */
    public void set(Map<String, Object> data) {
        // Writes at once and returns nothing, unlike Firestore, whose set returns a Task.
        documents.put(id, new LinkedHashMap<>(data));
    }
}

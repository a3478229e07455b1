/* Stand-in for the Firestore client's snapshot, whose server can't be had here: one document as read from the in-process store. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields in the order they were set, or null when there is no document. */
    public Map<String, Object> getData() {
        return data;
    }
}

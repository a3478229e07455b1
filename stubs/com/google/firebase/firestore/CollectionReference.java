/* Stand-in for the Firestore client's collection, whose server can't be had here: the documents of one collection in the in-process store. */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class CollectionReference {
    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    /**
     * Accepts any id, even null, unlike Firestore.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(documents, documentPath);
    }
}

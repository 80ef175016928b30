/*
 * Records each acknowledged purchase while holding a lock on the tracker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The purchases acknowledged so far, by order id, with the purchase's JSON as Play sent it.
 */
public final class PurchaseTracker {
    private final Map<String, String> purchases = new LinkedHashMap<>();

    public synchronized void record(String orderId, String purchaseJson) {
        // A repeated order id replaces its JSON but keeps the position it was first inserted at.
        purchases.put(orderId, purchaseJson);
    }
}

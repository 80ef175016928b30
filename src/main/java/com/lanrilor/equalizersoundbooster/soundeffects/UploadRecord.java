/*
 * Immutable value grouping an int count, a Payload and a String key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class UploadRecord {
    public final int count;
    public final Payload payload;
    public final String key;

    public UploadRecord(int i, Payload data, String id) {
        count = i;
        payload = data;
        key = id;
    }
}

/*
 * Mutable holder for a single DataPayload, which starts as null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DataWrapper {
    public DataPayload payload;
}

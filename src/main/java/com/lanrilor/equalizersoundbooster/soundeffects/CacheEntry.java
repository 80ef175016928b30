/*
 * Immutable record that pairs a Renderable source with a header map and a millisecond timestamp,
 * all set by the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

public final class CacheEntry {
    public final Map headers;
    public final Renderable source;
    public final long timestampMillis;

    public CacheEntry(Renderable source, Map headers, long j) {
        this.source = source;
        this.headers = headers;
        this.timestampMillis = j;
    }
}

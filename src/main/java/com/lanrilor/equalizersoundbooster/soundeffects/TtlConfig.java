/*
 * Reads a TTL rule's seconds and column from AdParams at construction; a missing or non-numeric
 * seconds value throws JSONException, so no half-filled config is made.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONException;

/**
 * An event table's "ttl" entry: rows older than the given seconds, by the given time column, are
 * due for removal.
 */
public final class TtlConfig {
    public final long seconds;
    public final String column;

    public TtlConfig(AdParams params) throws JSONException {
        this.seconds = params.json.getLong("seconds");
        this.column = params.getString("column");
    }
}

/*
 * Writes an ImmutableMapBase as two parallel arrays and rebuilds it on reading through Guava's
 * builder, keeping the entry order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * What an ImmutableMapBase is written as (Guava's ImmutableMap.SerializedForm): its keys and values
 * in entry order. Read back, it becomes a Guava ImmutableMap of the same entries.
 */
public final class SerializedMap implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public SerializedMap(ImmutableMapBase map) {
        int size = map.size();
        this.keys = new Object[size];
        this.values = new Object[size];
        Iterator it = map.entrySet().iterator();
        // i advances together with the iterator, so keys[i] and values[i] come from the same
        // entry; size() must equal the number of entries the iterator yields.
        for (int i = 0; it.hasNext(); i++) {
            Map.Entry entry = (Map.Entry) it.next();
            this.keys[i] = entry.getKey();
            this.values[i] = entry.getValue();
        }
    }

    public Object readResolve() {
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(this.keys.length);
        for (int i = 0; i < this.keys.length; i++) {
            builder.put(this.keys[i], this.values[i]);
        }
        // buildOrThrow throws IllegalArgumentException on a duplicate key, so a stream that holds
        // the same key twice fails to read back.
        return builder.buildOrThrow();
    }
}

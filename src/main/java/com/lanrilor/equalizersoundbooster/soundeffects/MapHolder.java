/*
 * The constructor copies the given map into a new HashMap and wraps it read-only, so later changes
 * to the argument do not show through values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A read-only map built from a copy of the given entries.
 */
public final class MapHolder {
    public final Map<Object, Object> values;

    public MapHolder(Map<?, ?> defaults) {
        this.values = Collections.unmodifiableMap(new HashMap<Object, Object>(defaults));
    }
}

package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;
import java.util.Map;

/**
 * The default entries of a MapHolder: none.
 */
public final class MapDefaults {
    public static final Map<Object, Object> DEFAULT = Collections.emptyMap();

    private MapDefaults() {
    }
}

package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties a node reports through AdCallback.setListener, and that ItemFilter reads back as
 * its source.
 */
public class ObservedEvent {
    // Property values by key (see PropertyKeys).
    public final Map<Object, Object> map = new LinkedHashMap<>();
}

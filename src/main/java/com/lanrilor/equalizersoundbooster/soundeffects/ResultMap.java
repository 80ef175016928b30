/*
 * Map that can also hand back a Map form of itself and resolve a single object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

public interface ResultMap extends Map, MappedMarker {
    Map toMap();

    Object resolve(Object obj);
}

package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Marks the maps that can resolve values (ResultMap).
 */
public interface MappedMarker {
}

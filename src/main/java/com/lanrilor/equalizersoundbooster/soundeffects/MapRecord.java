/*
 * Extends the base state record with one public counter that each map edit changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A state record of a MapSource; modCount counts the edits made to the map.
 */
public class MapRecord extends DataRecord {
    public int modCount;
}

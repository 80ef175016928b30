/*
 * Holds one shared, empty object-to-int map, created with zero initial capacity and exposed only
 * through the read-only ObjectIntMap type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;

public abstract class ConstantsHolder2 {
    public static final ObjectIntMap DEFAULT = new MutableObjectIntMap(0);
}

/*
 * Holds one shared object list, created empty with zero initial capacity and exposed through the
 * read-only ObjectList type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;

public abstract class SettingsDefaults {
    public static final ObjectList DEFAULT_CONFIG = new MutableObjectList(0);
}

/*
 * Holds one shared empty persistent composition-local map as a static constant, created when the
 * class initializes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

public abstract class PersistentDefaults {
    public static final PersistentCompositionLocalMap EMPTY_MAP = PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
}

/*
 * Holds a static Compose composition local that yields ConfigFactory.DEFAULT wherever no provider
 * supplies a value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultScopes {
    public static final ProvidableCompositionLocal defaultScope = CompositionLocalKt.staticCompositionLocalOf(ConfigFactory.DEFAULT);
}

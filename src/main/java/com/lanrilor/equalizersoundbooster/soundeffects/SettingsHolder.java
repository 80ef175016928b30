/*
 * Singleton holding one static empty CompositionLocalMap taken from the Compose runtime.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public static final androidx.compose.runtime.CompositionLocalMap audioConfig = androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty();
}

/*
 * A single-method callback that also counts as a PresetComponent, taking Compose's composer and
 * its change bitmask.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;

/**
 * Applies the content for the given value inside the running composition (SettingsCoroutineLambda
 * kind 2).
 */
public interface EffectApplier extends PresetComponent {
    void apply(Object value, EffectPreset content, Composer composer, int changed);
}

/*
 * Two calls keyed by the same object: apply shows content, dispose forgets it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;

/**
 * Shows the content for the given key inside the running composition (SettingsCoroutineLambda
 * kind 1).
 */
public interface PresetWriter extends PresetComponent {
    /**
     * changed is Compose's bitmask of which arguments changed.
     */
    void apply(Object key, EffectPreset content, Composer composer, int changed);

    /**
     * Drops the state kept for the key.
     */
    void dispose(Object key);
}

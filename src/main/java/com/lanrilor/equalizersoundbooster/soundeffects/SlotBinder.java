/*
 * Contract to bind a view or fragment to an EffectPreset with a Composer and content resource id,
 * and to unbind it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;

public interface SlotBinder {
    void unbind(Object viewOrFragment);
    void bind(Object viewOrFragment, EffectPreset presetMetadataWithVariant, Composer recomposeScope, int contentResId);
}

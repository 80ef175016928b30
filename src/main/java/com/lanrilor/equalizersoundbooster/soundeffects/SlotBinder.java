package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The same target object is passed to bind and later to unbind.
 */
public interface SlotBinder {
    void unbind(Object viewOrFragment);
    void bind(Object viewOrFragment, EffectPreset presetMetadataWithVariant, RecomposeScope recomposeScope, int contentResId);
}

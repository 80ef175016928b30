package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A part that shows a preset's composable content under a key (SettingsCoroutineLambda hands it
 * on as a PresetWriter or an EffectApplier).
 */
public interface PresetComponent {
}

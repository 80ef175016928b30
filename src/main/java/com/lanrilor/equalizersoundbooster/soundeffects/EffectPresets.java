/*
 * Holds two shared preset instances, each built from a number, false and a Scheduler constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class EffectPresets {
    public static final EffectPreset primaryPreset = new EffectPreset(954879418, false, Scheduler.PRIMARY_PRESET);
    public static final EffectPreset secondaryPreset = new EffectPreset(1918065384, false, Scheduler.SECONDARY_PRESET);
}

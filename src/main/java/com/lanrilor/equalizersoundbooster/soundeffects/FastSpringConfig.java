/*
 * Holds one shared EffectPreset, built from Scheduler.FAST_SPRING with flag false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class FastSpringConfig {
    public static final EffectPreset spring =
            new EffectPreset(-1741544742, false, Scheduler.FAST_SPRING);
}

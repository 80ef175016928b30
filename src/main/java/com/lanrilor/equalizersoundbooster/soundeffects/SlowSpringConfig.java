/*
 * Holds one shared EffectPreset, built from Scheduler.SLOW_SPRING with flag false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class SlowSpringConfig {
    public static final EffectPreset spring =
            new EffectPreset(-1759434350, false, Scheduler.SLOW_SPRING);
}

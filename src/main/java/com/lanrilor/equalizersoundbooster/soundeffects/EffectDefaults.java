/*
 * Singleton that gathers a default spring configuration and four Scheduler presets under one
 * holder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EffectDefaults {

    public static final EffectDefaults INSTANCE = new EffectDefaults();

    public static final ConfigFactory DEFAULT_SPRING;

    public static final Scheduler DEFAULT_FAST;

    public static final Scheduler DEFAULT_SLOW;

    public static final Scheduler DEFAULT_STIFF;

    public static final Scheduler DEFAULT_BOUNCE;

    static {
        DEFAULT_SPRING = ConfigFactory.DEFAULT;
        DEFAULT_FAST = Scheduler.DEFAULT_FAST;
        DEFAULT_SLOW = Scheduler.DEFAULT_SLOW;
        DEFAULT_STIFF = Scheduler.DEFAULT_STIFF;
        DEFAULT_BOUNCE = Scheduler.DEFAULT_BOUNCE;
    }

}

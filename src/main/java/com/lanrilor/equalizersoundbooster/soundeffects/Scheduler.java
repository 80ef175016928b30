package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The shared default values of the spring and effect settings (EffectDefaults, FastSpringConfig,
 * SlowSpringConfig, ConfigDefaults): one instance for each role. The callers only hand these
 * instances on, so they carry nothing but their identity.
 */
public final class Scheduler {
    public static final Scheduler IO = new Scheduler();
    public static final Scheduler FAST_SPRING = new Scheduler();
    public static final Scheduler SLOW_SPRING = new Scheduler();
    public static final Scheduler DEFAULT_FAST = new Scheduler();
    public static final Scheduler DEFAULT_SLOW = new Scheduler();
    public static final Scheduler DEFAULT_STIFF = new Scheduler();
    public static final Scheduler DEFAULT_BOUNCE = new Scheduler();

    private Scheduler() {
    }
}

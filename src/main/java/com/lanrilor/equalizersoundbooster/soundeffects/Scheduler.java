/*
 * Nine fixed marker objects, one for each settings role. They have no fields or methods, so a slot
 * can only compare a given instance by reference against these constants.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The bodies handed to the spring and effect settings' composable slots (EffectDefaults,
 * FastSpringConfig, SlowSpringConfig, ConfigDefaults, EffectPresets): one instance for each role.
 * The first commit doesn't hold what these bodies draw and nothing in the build invokes them, so
 * they carry only their identity.
 */
public final class Scheduler {
    public static final Scheduler IO = new Scheduler();
    public static final Scheduler FAST_SPRING = new Scheduler();
    public static final Scheduler SLOW_SPRING = new Scheduler();
    public static final Scheduler DEFAULT_FAST = new Scheduler();
    public static final Scheduler DEFAULT_SLOW = new Scheduler();
    public static final Scheduler DEFAULT_STIFF = new Scheduler();
    public static final Scheduler DEFAULT_BOUNCE = new Scheduler();
    public static final Scheduler PRIMARY_PRESET = new Scheduler();
    public static final Scheduler SECONDARY_PRESET = new Scheduler();

    /**
     * Private, so these nine constants are the only instances and reference equality identifies
     * the role.
     */
    private Scheduler() {
    }
}

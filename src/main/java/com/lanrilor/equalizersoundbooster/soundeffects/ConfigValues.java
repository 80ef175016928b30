/*
 * Plain static fields without locking; DelayConstants copies them once, so a write made after that
 * class is loaded never reaches it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Settings that DelayConstants copies once when it is first loaded: its flags and the default
 * delay. Nothing sets them before that in the first commit, so they keep their zero defaults.
 */
public final class ConfigValues {
    public static int flags;
    public static long defaultDelay;

    private ConfigValues() {
    }
}

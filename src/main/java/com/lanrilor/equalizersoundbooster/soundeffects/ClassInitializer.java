/*
 * Once-per-process guard built on one static atomic flag, so racing threads cannot both run the
 * setup.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The shared class setup: runs once per process, later calls do nothing.
 */
public final class ClassInitializer {
    private static final AtomicBoolean initialized = new AtomicBoolean();

    private ClassInitializer() {
    }

    /** True for the call that did the setup, false for every later one. */
    public static boolean initialize() {
        // compareAndSet flips the flag from false to true atomically, so of two threads calling at
        // the same moment exactly one wins.
        return initialized.compareAndSet(false, true);
    }
}

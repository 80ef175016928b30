/*
 * Holds a single instance whose access forces this class to load.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Single instance that StartupFlagHolder reads to make sure this class is loaded.
 */
public final class StartupInitializer {
    /**
     * Created eagerly while the class loads; the private constructor stops other copies.
     */
    public static final StartupInitializer INSTANCE = new StartupInitializer();

    private StartupInitializer() {
    }
}

/*
 * INITIALIZED is always true; computing it through initialize() reads StartupInitializer.INSTANCE
 * when this interface's fields initialize.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface StartupFlagHolder {
    // Evaluating this constant loads StartupInitializer.
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        StartupInitializer initializer = StartupInitializer.INSTANCE;
        return true;
    }
}

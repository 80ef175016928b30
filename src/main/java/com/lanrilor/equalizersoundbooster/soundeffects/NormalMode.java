/*
 * Singleton marker whose string form is "Normal"; INSTANCE is the only object the class creates.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NormalMode {
    public static final NormalMode INSTANCE = new NormalMode();

    @Override
    public final String toString() {
        return "Normal";
    }
}

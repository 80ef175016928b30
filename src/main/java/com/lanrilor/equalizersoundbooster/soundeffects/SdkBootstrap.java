/*
 * Runs ClassInitializer.initialize once, when this class is first initialized.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SdkBootstrap implements SdkInitializer {
    static {
        ClassInitializer.initialize();
    }
}

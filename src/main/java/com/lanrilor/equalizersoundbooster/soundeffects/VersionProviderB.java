/*
 * Singleton whose getBuildNumber passes on the int from a static method of an internal library
 * class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class VersionProviderB {
    public static final VersionProviderB INSTANCE = new VersionProviderB();

    public final int getBuildNumber() {
        return com.appsflyer.internal.OooOOO.OooOoOO();
    }
}

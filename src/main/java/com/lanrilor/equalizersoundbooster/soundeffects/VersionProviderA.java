/*
 * Singleton whose getVersion passes on the int from a static method of an internal library class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class VersionProviderA {
    public static final VersionProviderA INSTANCE = new VersionProviderA();

    public final int getVersion() {
        return com.appsflyer.internal.OooOOO.OooO00o();
    }
}

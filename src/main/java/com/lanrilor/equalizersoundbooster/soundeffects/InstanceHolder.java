/*
 * Exposes one shared instance of a class that has no fields and no behaviour of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}

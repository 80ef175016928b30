/*
 * Exposes RemoteFlags.DEFAULT_VALUE as a constant copied at class load.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class RemoteConfigSource {

    public static final RemoteFlags DEFAULT = RemoteFlags.DEFAULT_VALUE;
}

/*
 * Abstract holder that exposes RemoteFlags.DEFAULT_VALUE as the static constant DEFAULT.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class DefaultsHolder {
    public static final RemoteFlags DEFAULT = RemoteFlags.DEFAULT_VALUE;
}

/*
 * Abstract callback that takes two int values and returns a boolean from onFling.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class FlingListener {
    public abstract boolean onFling(int i, int i2);
}

package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What an Operation reports remembered values and side effects to while it runs (the fourth
 * argument of Operation.execute).
 */
public interface Callback {
}

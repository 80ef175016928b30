/*
 * Reports whether a signal has been raised, either overall or for a given Dimension.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Waitable {

    boolean isSignaled();

    boolean isSignaledFor(Dimension dimension);
}

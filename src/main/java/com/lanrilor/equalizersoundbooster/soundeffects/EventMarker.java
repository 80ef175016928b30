/*
 * Method-less interface used purely as a type tag for its implementers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EventMarker {
}

/*
 * Interface with no members, usable only as a type marker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EmptyMarker3 {}

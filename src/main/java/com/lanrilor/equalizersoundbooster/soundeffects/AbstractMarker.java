/*
 * Declares an empty abstract base class that has no members or behaviour of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractMarker {}

/*
 * Empty abstract base class with no fields or methods of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractMarkerBase {}

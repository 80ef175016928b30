/*
 * Declares an empty abstract base class with only a public no-argument constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AbstractMarker2 {

    public AbstractMarker2() {}

}

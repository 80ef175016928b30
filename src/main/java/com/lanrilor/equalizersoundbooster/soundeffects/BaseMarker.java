/*
 * An empty abstract base class that declares no members.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class BaseMarker {

}

/*
 * Marker11 subtype that exposes a Class through getType.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ClassHolder extends Marker11{
  Class getType();
}

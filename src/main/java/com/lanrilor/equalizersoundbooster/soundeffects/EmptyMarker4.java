/*
 * Declares no members; implementing it only adds this type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EmptyMarker4 {
}

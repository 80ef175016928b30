/*
 * Member-less interface; implementing it adds only the type, no behaviour.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Marker2 {
}

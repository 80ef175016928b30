/*
 * An empty interface; implementing it adds no methods to a class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Marker13 {
}

/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Marker3 {
}

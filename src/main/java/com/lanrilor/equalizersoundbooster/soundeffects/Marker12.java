/*
 * An empty interface with no methods; implementing it adds only the type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Marker12 {
}
